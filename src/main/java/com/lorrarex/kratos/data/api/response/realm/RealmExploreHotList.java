/*
 * Keeps the RealmFeed entries of one discover section as a single Realm row keyed by discoverId.
 * Accessors delegate to realmGet$ and realmSet$, so a managed Realm proxy is used.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmExploreHotList extends RealmObject {

    private RealmList<RealmFeed> dataList;
    @PrimaryKey
    private int discoverId;

    public int getDiscoverId() {
        return realmGet$discoverId();
    }

    public void setDiscoverId(int discoverId) {
        realmSet$discoverId(discoverId);
    }

    /**
     * Returns the raw RealmList from the accessor as a typed list without any check; it is null
     * until setDataList runs on an unmanaged instance.
     */
    public RealmList<RealmFeed> getDataList() {
        return realmGet$dataList();
    }

    public void setDataList(RealmList<RealmFeed> dataList) {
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
