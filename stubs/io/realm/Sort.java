// Stand-in for Realm's io.realm.Sort (Realm 1.x): the order of a sorted query result.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
