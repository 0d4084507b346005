package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.c;
import io.realm.y;

/**
 * Realm model holding a list of follow-history entries, keyed by discoverId.
 */
public class RealmExploreHistoryList extends RealmObject implements y{

    /**
     * This list is also null until setDataList is called, since there is no constructor that fills
     * it.
     */
    private RealmList<RealmFollowHistory> dataList;
    @c
    private int discoverId;

    public int getDiscoverId() {
        return realmGet$discoverId();
    }

    public void setDiscoverId(int discoverId) {
        realmSet$discoverId(discoverId);
    }

    public RealmList<RealmFollowHistory> getDataList() {
        return realmGet$dataList();
    }

    public void setDataList(RealmList<RealmFollowHistory> dataList) {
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
