// Stand-in for Realm's io.realm.DynamicRealm (Realm 1.x): the string-keyed Realm a migration
// works on. Only the type is named by the app (data/realm); the in-memory store never migrates.
package io.realm;

/**
 * Empty here; Realm's version queries and edits objects by name.
 */
public final class DynamicRealm {

    private DynamicRealm() {
    }
}
