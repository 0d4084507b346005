/*
 * Declares getter and setter pairs for the two persisted fields: an int key and a follow-history
 * list.
 */
package io.realm;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;

public interface RealmExploreHistoryListAccessor {

    public int realmGet$discoverId();
    public void realmSet$discoverId(int value);
    public RealmList<RealmFollowHistory> realmGet$dataList();
    public void realmSet$dataList(RealmList<RealmFollowHistory> value);
}
