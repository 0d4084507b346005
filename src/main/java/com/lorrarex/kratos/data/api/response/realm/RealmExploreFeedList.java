/*
 * Stores the RealmFeed entries of one discover section as a single Realm row keyed by discoverId,
 * together with an isHot flag. Accessors delegate to realmGet$ and realmSet$, so a managed Realm
 * proxy supplies the stored list.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmExploreFeedList extends RealmObject {

    private RealmList<RealmFeed> dataList;
    /**
     * Primary key: each discoverId maps to one row, which holds the whole list.
     */
    @PrimaryKey
    private int discoverId;
    private boolean isHot;

    public int getDiscoverId() {
        return realmGet$discoverId();
    }

    public void setDiscoverId(int discoverId) {
        realmSet$discoverId(discoverId);
    }

    /**
     * realmGet$dataList returns a raw RealmList, so the conversion to RealmList<RealmFeed> is
     * unchecked. On a new unmanaged instance the list is null until setDataList is called.
     */
    public RealmList<RealmFeed> getDataList() {
        return realmGet$dataList();
    }

    public void setDataList(RealmList<RealmFeed> dataList) {
        realmSet$dataList(dataList);
    }

    public boolean isHot() {
        return realmGet$isHot();
    }

    public void setHot(boolean hot) {
        realmSet$isHot(hot);
    }

    public RealmList realmGet$dataList() {
        return dataList;
    }

    public int realmGet$discoverId() {
        return discoverId;
    }

    public boolean realmGet$isHot() {
        return isHot;
    }

    public void realmSet$dataList(RealmList dataList) {
        this.dataList = dataList;
    }

    public void realmSet$discoverId(int discoverId) {
        this.discoverId = discoverId;
    }

    public void realmSet$isHot(boolean isHot) {
        this.isHot = isHot;
    }
}
