package io.realm;

/**
 * Stand-in for Realm's sort order.
 */
public enum ag {
    ASCENDING,
    DESCENDING
}
