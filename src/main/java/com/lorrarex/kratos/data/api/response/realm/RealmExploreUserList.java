/*
 * Keeps a list of RealmUserDetailInfo entries for one discover section as a single Realm row keyed
 * by discoverId. Accessors delegate to realmGet$ and realmSet$, so a managed Realm proxy supplies
 * the stored list.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmExploreUserList extends RealmObject {

    private RealmList<RealmUserDetailInfo> dataList;
    @PrimaryKey
    private int discoverId;

    public int getDiscoverId() {
        return realmGet$discoverId();
    }

    public void setDiscoverId(int discoverId) {
        realmSet$discoverId(discoverId);
    }

    /**
     * The raw RealmList from the accessor is returned as a typed list without a check; it is null
     * until set on an unmanaged instance.
     */
    public RealmList<RealmUserDetailInfo> getDataList() {
        return realmGet$dataList();
    }

    public void setDataList(RealmList<RealmUserDetailInfo> dataList) {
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
