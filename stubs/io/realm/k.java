package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's store, kept in memory: objects by class, changed inside a write, with the
 * listeners called after each commit.
 */
public class k extends a_2 {

    private static k defaultInstance;

    private final Map<Class<?>, List<x>> tables = new HashMap<>();
    private boolean inWrite;

    /** The default instance, one for the app. */
    public static synchronized k k() {
        if (defaultInstance == null) {
            defaultInstance = new k();
        }
        return defaultInstance;
    }

    /** Closes this handle. The store is kept in memory and holds no file, so nothing is freed. */
    public void close() {
    }

    /** Begins a write. */
    public void b() {
        inWrite = true;
    }

    /** Commits the write, then calls every listener. */
    public void c() {
        inWrite = false;
        for (r listener : new ArrayList<>(listeners)) {
            listener.a();
        }
    }

    /** A query over the stored objects of clazz. */
    public <E extends x> ab<E> b(Class<E> clazz) {
        return new ab<>(() -> table(clazz));
    }

    /** Creates, stores and returns a new object of clazz. */
    public <E extends x> E a(Class<E> clazz) {
        checkWrite();
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            object.realm = this;
            table(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " can't be stored", e);
        }
    }

    void delete(x object) {
        checkWrite();
        table(object.getClass()).remove(object);
    }

    @SuppressWarnings("unchecked")
    private <E extends x> List<E> table(Class<E> clazz) {
        return (List<E>) tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private void checkWrite() {
        if (!inWrite) {
            throw new IllegalStateException("Changing the store needs a write: call b() first");
        }
    }
}
