// Stand-in for Realm's io.realm.RealmObjectSchema (Realm 1.x): the app (data/realm) names only its
// Function, the per-object step of a migration, which the in-memory store never runs.
package io.realm;

public final class RealmObjectSchema {

    private RealmObjectSchema() {
    }

    public interface Function {

        void apply(DynamicRealmObject obj);
    }
}
