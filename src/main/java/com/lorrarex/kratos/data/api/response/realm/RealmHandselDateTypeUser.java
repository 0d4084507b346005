/*
 * Holds one pairing of a handselUserId and a userId for one dateType, together with a blueDiamond
 * amount and a link to the user's RealmUser. The string primary key is built from those three
 * numbers. Accessors route through realmGet$/realmSet$ like the other Realm models in this
 * package.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmHandselDateTypeUser extends RealmObject {

    /**
     * Builds id as handselUserId:userId:dateType; for example 12, 34 and 2 give "12:34:2". The
     * colons keep the pairs 1,23 and 12,3 apart as "1:23:…" and "12:3:…". As a result, each
     * combination of the three values has one stored row.
     */
    public RealmHandselDateTypeUser(int handselUserId, int userId, int blueDiamond, int dateType,
        RealmUser userBasicInfo) {
        this.id = handselUserId + ":" + userId + ":" + dateType;
        this.handselUserId = handselUserId;
        this.userId = userId;
        this.blueDiamond = blueDiamond;
        this.dateType = dateType;
        this.userBasicInfo = userBasicInfo;
    }

    /**
     * Leaves id null, so an object made this way needs setId before it can be stored under a key.
     */
    public RealmHandselDateTypeUser() {
    }

    /**
     * id is composed only in the constructor. setHandselUserId, setUserId and setDateType leave it
     * unchanged, so after those calls id can describe different values than the fields hold.
     */
    @PrimaryKey
    private String id;
    private int handselUserId;
    private int userId;
    private int blueDiamond;
    private int dateType;
    /**
     * Link to a RealmUser; it may be null if none was passed.
     */
    private RealmUser userBasicInfo;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getDateType() {
        return realmGet$dateType();
    }

    public void setDateType(int dateType) {
        realmSet$dateType(dateType);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public int getBlueDiamond() {
        return realmGet$blueDiamond();
    }

    public void setBlueDiamond(int blueDiamond) {
        realmSet$blueDiamond(blueDiamond);
    }

    public RealmUser getUserBasicInfo() {
        return realmGet$userBasicInfo();
    }

    public void setUserBasicInfo(RealmUser user) {
        realmSet$userBasicInfo(user);
    }

    public int getHandselUserId() {
        return realmGet$handselUserId();
    }

    public void setHandselUserId(int handselUserId) {
        realmSet$handselUserId(handselUserId);
    }

    public int realmGet$blueDiamond() {
        return blueDiamond;
    }

    public int realmGet$dateType() {
        return dateType;
    }

    public int realmGet$handselUserId() {
        return handselUserId;
    }

    public String realmGet$id() {
        return id;
    }

    public RealmUser realmGet$userBasicInfo() {
        return userBasicInfo;
    }

    public int realmGet$userId() {
        return userId;
    }

    public void realmSet$blueDiamond(int blueDiamond) {
        this.blueDiamond = blueDiamond;
    }

    public void realmSet$dateType(int dateType) {
        this.dateType = dateType;
    }

    public void realmSet$handselUserId(int handselUserId) {
        this.handselUserId = handselUserId;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$userBasicInfo(RealmUser userBasicInfo) {
        this.userBasicInfo = userBasicInfo;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
