// Stand-in for Realm's io.realm.RealmModel (Realm 1.x): the marker interface of objects the
// in-memory store (RealmStore) keeps.
package io.realm;

public interface RealmModel {
}
