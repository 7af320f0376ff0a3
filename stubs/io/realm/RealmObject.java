package io.realm;

/**
 * Stand-in for Realm's base of stored classes.
 */
public class RealmObject {

    /** The store holding this object. */
    Realm realm;

    /** Deletes this object from the store. */
    public final void removeFromRealm() {
        realm.delete(this);
    }
}
