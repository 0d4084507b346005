package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ae;
import io.realm.annotations.c;

/**
 * Realm model holding a list of user details keyed by discoverId. The list stays null until
 * setDataList is called.
 */
public class RealmExploreUserList extends RealmObject implements ae{

    private RealmList<RealmUserDetailInfo> dataList;
    @c
    private int discoverId;

    public int getDiscoverId() {
        return realmGet$discoverId();
    }

    public void setDiscoverId(int discoverId) {
        realmSet$discoverId(discoverId);
    }

    public RealmList<RealmUserDetailInfo> getDataList() {
        return realmGet$dataList();
    }

    public void setDataList(RealmList<RealmUserDetailInfo> dataList) {
        realmSet$dataList(dataList);
    }

    @Override
    public RealmList realmGet$dataList() {
        return dataList;
    }

    @Override
    public int realmGet$discoverId() {
        return discoverId;
    }

    @Override
    public void realmSet$dataList(RealmList dataList) {
        this.dataList = dataList;
    }

    @Override
    public void realmSet$discoverId(int discoverId) {
        this.discoverId = discoverId;
    }
}
