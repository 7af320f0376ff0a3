package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the base of Realm's store: keeps its change listeners.
 */
public abstract class a_2 {

    final List<r> listeners = new ArrayList<>();

    /** Registers a listener, called after each commit. */
    public void a(r listener) {
        listeners.add(listener);
    }

    /** Removes a listener that a(r) registered. */
    public void b(r listener) {
        listeners.remove(listener);
    }
}
