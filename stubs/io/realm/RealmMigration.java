// Stand-in for Realm's io.realm.RealmMigration (Realm 1.x). The in-memory store starts empty with
// each process, so it has no older file to migrate and never calls it.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
