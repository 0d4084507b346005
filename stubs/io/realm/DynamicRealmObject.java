// Stand-in for Realm's io.realm.DynamicRealmObject (Realm 1.x): an object seen by a migration
// through field names. Only the type is named by the app (data/realm); the in-memory store never
// migrates.
package io.realm;

/**
 * Empty here; Realm's version reads and sets fields by name.
 */
public final class DynamicRealmObject {

    private DynamicRealmObject() {
    }
}
