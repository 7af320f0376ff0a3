package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the base of Realm's store: keeps its change listeners.
 */
public abstract class BaseRealm {

    final List<RealmChangeListener> listeners = new ArrayList<>();

    /** Registers a listener, called after each commit. */
    public void addChangeListener(RealmChangeListener listener) {
        // A listener is accepted from any thread here, unlike Realm, which throws on a thread
        // without a Looper.
        listeners.add(listener);
    }

    /** Removes a listener that addChangeListener registered. */
    public void removeChangeListener(RealmChangeListener listener) {
        listeners.remove(listener);
    }
}
