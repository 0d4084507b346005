/*
 * Keeps the RealmFollowHistory entries of one discover section as a single Realm row keyed by
 * discoverId. Accessors go through realmGet$ and realmSet$, so a managed Realm proxy supplies the
 * stored list.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmExploreHistoryList extends RealmObject {

    private RealmList<RealmFollowHistory> dataList;
    @PrimaryKey
    private int discoverId;

    public int getDiscoverId() {
        return realmGet$discoverId();
    }

    public void setDiscoverId(int discoverId) {
        realmSet$discoverId(discoverId);
    }

    /**
     * Returns the raw RealmList from the accessor as a typed list without any check; it is null on
     * a new unmanaged instance until set.
     */
    public RealmList<RealmFollowHistory> getDataList() {
        return realmGet$dataList();
    }

    public void setDataList(RealmList<RealmFollowHistory> dataList) {
        realmSet$dataList(dataList);
    }

    public RealmList realmGet$dataList() {
        return dataList;
    }

    public int realmGet$discoverId() {
        return discoverId;
    }

    public void realmSet$dataList(RealmList dataList) {
        this.dataList = dataList;
    }

    public void realmSet$discoverId(int discoverId) {
        this.discoverId = discoverId;
    }
}
