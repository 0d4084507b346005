/*
 * Stores a list of RealmUser records under one string primary key, so each distinct key names one
 * saved list. getDataList returns the raw RealmList from realmGet$dataList as RealmList<RealmUser>
 * through an unchecked conversion, and the setter accepts a typed list and passes it through.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmGroupFollowList extends RealmObject {
    @PrimaryKey
    private String key;
    private RealmList<RealmUser> dataList;

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public RealmList<RealmUser> getDataList() {
        return realmGet$dataList();
    }

    public void setDataList(RealmList<RealmUser> dataList) {
        realmSet$dataList(dataList);
    }

    public RealmList realmGet$dataList() {
        return dataList;
    }

    public String realmGet$key() {
        return key;
    }

    public void realmSet$dataList(RealmList dataList) {
        this.dataList = dataList;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }
}
