package io.realm;

/**
 * Stand-in for Realm's change listener.
 */
public interface r {

    /** Runs after each commit. */
    void a();
}
