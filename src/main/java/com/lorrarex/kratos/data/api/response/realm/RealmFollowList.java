/*
 * Stores one list of RealmUser together with a followId under a String primary key, so at most one
 * row exists per distinct key.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Declares no constructor, so Java supplies the public no-argument one that Realm needs. All three
 * fields start as null or 0 and must be filled through the setters.
 */
public class RealmFollowList extends RealmObject {
    private RealmList<RealmUser> dataList;
    private int followId;
    @PrimaryKey
    private String key;

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    /**
     * Returns the stored list itself, typed from the raw RealmList that realmGet$dataList gives
     * back. It is null until setDataList is called.
     */
    public RealmList<RealmUser> getDataList() {
        return realmGet$dataList();
    }

    public void setDataList(RealmList<RealmUser> dataList) {
        realmSet$dataList(dataList);
    }

    public int getFollowId() {
        return realmGet$followId();
    }

    public void setFollowId(int followId) {
        realmSet$followId(followId);
    }

    public RealmList realmGet$dataList() {
        return dataList;
    }

    public int realmGet$followId() {
        return followId;
    }

    public String realmGet$key() {
        return key;
    }

    public void realmSet$dataList(RealmList dataList) {
        this.dataList = dataList;
    }

    public void realmSet$followId(int followId) {
        this.followId = followId;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }
}
