package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stand-in for Realm's query: the objects of its source whose fields equal the given values.
 */
public class RealmQuery<E extends RealmObject> {

    private final Supplier<List<E>> source;
    private final List<Predicate<E>> conditions = new ArrayList<>();

    RealmQuery(Supplier<List<E>> source) {
        this.source = source;
    }

    /** Keeps the objects whose field equals value. */
    public RealmQuery<E> equalTo(String field, long value) {
        // An unknown field throws here only when results are read, unlike Realm, which throws in
        // equalTo itself.
        conditions.add(object -> ((Number) value(object, field)).longValue() == value);
        return this;
    }

    /** All that match, as live results. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /** The first that matches, or null. */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** All that match, sorted by field. */
    public RealmResults<E> findAllSorted(String field, Sort order) {
        RealmResults<E> results = findAll();
        results.sort(field, order);
        return results;
    }

    List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (E object : source.get()) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                matches.add(object);
            }
        }
        return matches;
    }

    static Object value(Object object, String field) {
        try {
            Field f = object.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + field + " in " + object.getClass(), e);
        }
    }
}
