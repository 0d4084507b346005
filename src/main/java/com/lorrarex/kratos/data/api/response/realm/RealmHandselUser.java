/*
 * Holds one pairing of a handselUserId and a userId, with a blueDiamond amount and a link to the
 * user's RealmUser, under a string key built from the two ids. Accessors route through
 * realmGet$/realmSet$, so a managed proxy reads and writes the stored row.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmHandselUser extends RealmObject {

    /**
     * Builds id as handselUserId:userId; for example 5 and 7 give "5:7". Unlike the dateType
     * variant, there is no third part, so each pair of ids has exactly one row.
     */
    public RealmHandselUser(int handselUserId, int userId, int blueDiamond,
        RealmUser userBasicInfo) {
        this.id = handselUserId + ":" + userId;
        this.handselUserId = handselUserId;
        this.userId = userId;
        this.blueDiamond = blueDiamond;
        this.userBasicInfo = userBasicInfo;
    }

    public RealmHandselUser() {
    }

    /**
     * Set only by the main constructor or by setId. setHandselUserId and setUserId don't rebuild
     * it, and the empty constructor leaves it null.
     */
    @PrimaryKey
    private String id;
    private int handselUserId;
    private int userId;
    private int blueDiamond;
    /**
     * Link to a RealmUser; null when the constructor got null.
     */
    private RealmUser userBasicInfo;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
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
