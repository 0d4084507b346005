// Stand-in for Realm's io.realm.RealmChangeListener (Realm 1.x): told after each committed write
// transaction of the store its Realm, results or object belongs to.
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T element);
}
