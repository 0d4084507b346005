// Stand-in for Realm's io.realm.RealmResults (Realm 1.x): the live result of a RealmQuery over the
// in-memory store. It runs its query again whenever the store changed since it last looked (and
// on every access inside a write transaction), so it always shows the store as it is; iterating
// walks the rows as they were when the iteration began.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private final String[] sortFields;
    private final Sort[] sortOrders;
    private List<E> rows;
    private long seenVersion = -1;

    RealmResults(RealmQuery<E> query, String[] sortFields, Sort[] sortOrders) {
        this.query = query;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
    }

    /**
     * No closed-Realm or thread check, whereas Realm throws IllegalStateException when results are
     * read after close or from another thread.
     */
    private synchronized List<E> rows() {
        long version = query.realm.store.version();
        // In a write transaction on this thread, field values may have been set since the last
        // look, so the query runs on every access, as Realm's results follow such changes at once.
        if (rows == null || version != seenVersion || query.realm.store.isWriting()) {
            List<E> found = query.run();
            if (sortFields != null) {
                RealmQuery.sort(found, sortFields, sortOrders);
            }
            rows = found;
            seenVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        final Iterator<E> rowsAtStart = new ArrayList<>(rows()).iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return rowsAtStart.hasNext();
            }

            @Override
            public E next() {
                return rowsAtStart.next();
            }
        };
    }

    /** False once the Realm it came from is closed. */
    public boolean isValid() {
        return !query.realm.isClosed();
    }

    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, this);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return query.findAllSorted(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** Deletes every object in the results from the Realm; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        query.realm.store.checkWriting();
        List<E> rows = new ArrayList<>(rows());
        for (E row : rows) {
            query.realm.store.delete(row);
        }
        return !rows.isEmpty();
    }

    /**
     * Accepted off a Looper thread too, where Realm throws IllegalStateException.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.realm.store.addListener(query.realm, this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.realm.store.removeListener(this, listener);
    }

}
