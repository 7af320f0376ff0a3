package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's store, kept in memory: objects by class, changed inside a write, with the
 * listeners called after each commit.
 */
public class Realm extends BaseRealm {

    private static Realm defaultInstance;

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private boolean inWrite;

    /** The default instance, one for the app. */
    public static synchronized Realm getDefaultInstance() {
        // One instance serves every thread and needs no configuration here, unlike Realm, which
        // gives each thread its own instance and needs a default configuration first.
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    /** Closes this handle. The store is kept in memory and holds no file, so nothing is freed. */
    public void close() {
    }

    /** Begins a write. */
    public void beginTransaction() {
        // A second begin is accepted here, unlike Realm, which throws on a nested write.
        inWrite = true;
    }

    /** Commits the write, then calls every listener. */
    public void commitTransaction() {
        inWrite = false;
        for (RealmChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChange();
        }
    }

    /** A query over the stored objects of clazz. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(() -> table(clazz));
    }

    /** Creates, stores and returns a new object of clazz. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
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

    void delete(RealmObject object) {
        checkWrite();
        table(object.getClass()).remove(object);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> List<E> table(Class<E> clazz) {
        return (List<E>) tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private void checkWrite() {
        if (!inWrite) {
            throw new IllegalStateException("Changing the store needs a write: call beginTransaction() first");
        }
    }
}
