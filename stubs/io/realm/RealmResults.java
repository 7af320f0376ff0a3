package io.realm;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's results: live, so each read holds what matches now, in the orders asked.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    /** Applied in turn, each a stable sort, so the last one asked leads. */
    private final Map<String, Sort> sorts = new LinkedHashMap<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        List<E> rows = query.matches();
        sorts.forEach((field, order) -> {
            Comparator<E> byField = (p, q) -> compare(RealmQuery.value(p, field), RealmQuery.value(q, field));
            rows.sort(order == Sort.ASCENDING ? byField : byField.reversed());
        });
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object p, Object q) {
        return ((Comparable<Object>) p).compareTo(q);
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return query.matches().size();
    }

    /** A query over these results. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(this::rows);
    }

    /** Sorts these results in place, stably, by field. */
    public void sort(String field, Sort order) {
        sorts.remove(field);
        sorts.put(field, order);
    }

    /** Deletes all of these from the store. */
    @Override
    public void clear() {
        for (E object : rows()) {
            object.removeFromRealm();
        }
    }
}
