// Stand-in for Realm's io.realm.OrderedRealmCollection (Realm 1.x): the list view shared by
// RealmResults and RealmList.
package io.realm;

import java.util.List;

/**
 * Adds nothing to List here; Realm's adds sort, first and last.
 */
public interface OrderedRealmCollection<E> extends List<E> {
}
