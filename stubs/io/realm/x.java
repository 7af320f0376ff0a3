package io.realm;

/**
 * Stand-in for Realm's base of stored classes.
 */
public class x {

    /** The store holding this object. */
    k realm;

    /** Deletes this object from the store. */
    public final void g() {
        realm.delete(this);
    }
}
