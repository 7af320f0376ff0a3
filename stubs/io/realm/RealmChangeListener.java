package io.realm;

/**
 * Stand-in for Realm's change listener.
 */
public interface RealmChangeListener {

    /** Runs after each commit. */
    void onChange();
}
