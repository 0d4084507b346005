// Stand-in for Realm's io.realm.RealmObject (Realm 1.x): the base class of the app's models. An
// object handed to the in-memory store (RealmStore) is kept as it is, so "managed" objects are
// the same plain objects; this base only remembers which store holds it and whether it was
// deleted from there.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object, null while it is unmanaged. */
    transient RealmStore store;

    /**
     * A deleted object's fields stay readable here, whereas Realm throws on any access to them.
     */
    transient boolean deleted;

    /** Removes this object from its Realm; needs an open write transaction. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.delete(this);
    }

    /** False once the object has been deleted from its Realm; an unmanaged object is valid. */
    public final boolean isValid() {
        return !deleted;
    }

    /** Tells the listener after each commit of this object's Realm while the object is valid. */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (store == null) {
            throw new IllegalArgumentException("Cannot add a listener to an unmanaged RealmObject");
        }
        store.addListener(Realm.openOnThisThread(store), this, listener);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        if (store != null) {
            store.removeListener(this, listener);
        }
    }

}
