/*
 * Stores one followed user's display data in Realm, keyed by userId, so each user has at most one
 * stored entry. The fields are public, yet every getter and setter still routes through its
 * realmGet$/realmSet$ pair.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmFollowHistory extends RealmObject {
    /**
     * Because these fields are public, code that reads or writes them directly skips the
     * realmGet$/realmSet$ methods that the getters and setters use.
     */
    public int tn;
    public String desc;
    public String nickName;
    public int nn;
    /**
     * userId is the primary key. Saving a second entry with the same userId replaces or collides
     * with the first rather than adding a row, and an entry from the no-arg constructor has userId
     * 0.
     */
    @PrimaryKey
    public int userId;
    public String avatar;

    /**
     * Public no-argument constructor needed for Realm to create instances when it loads them.
     */
    public RealmFollowHistory() {
    }

    /**
     * Parameters follow field order. tn, nn and userId are all int, so swapping them at a call
     * site compiles without any error.
     */
    public RealmFollowHistory(int tn, String desc, String nickName, int nn, int userId, String avatar) {
        this.tn = tn;
        this.desc = desc;
        this.nickName = nickName;
        this.nn = nn;
        this.userId = userId;
        this.avatar = avatar;
    }

    public int getTn() {
        return realmGet$tn();
    }

    public void setTn(int tn) {
        realmSet$tn(tn);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public int getNn() {
        return realmGet$nn();
    }

    public void setNn(int nn) {
        realmSet$nn(nn);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public String realmGet$desc() {
        return desc;
    }

    public String realmGet$nickName() {
        return nickName;
    }

    public int realmGet$nn() {
        return nn;
    }

    public int realmGet$tn() {
        return tn;
    }

    public int realmGet$userId() {
        return userId;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    public void realmSet$nn(int nn) {
        this.nn = nn;
    }

    public void realmSet$tn(int tn) {
        this.tn = tn;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
