// Stand-in for Realm's io.realm.RealmList (Realm 1.x): the list type of the models' to-many
// fields. Unmanaged it is a plain list; once its owner is in the in-memory store, objects added to
// it are stored too, and changing it needs a write transaction.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final List<E> items = new ArrayList<>();

    /** The store holding the list's owner, null while unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    /**
     * Stores the very object passed in and marks it managed, whereas Realm adds a managed copy and
     * leaves the argument unmanaged.
     */
    private E admit(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (store != null) {
            store.checkWriting();
            return store.manageLinked(object);
        }
        return object;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        E stored = admit(object);
        items.add(location, stored);
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, admit(object));
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkWriting();
        }
        modCount++;
        return items.remove(location);
    }

    void clearPlain() {
        items.clear();
        modCount++;
    }

    @SuppressWarnings("unchecked")
    void addPlain(Object object) {
        items.add((E) object);
        modCount++;
    }

    @SuppressWarnings("unchecked")
    void setPlain(int location, Object object) {
        items.set(location, (E) object);
    }
}
