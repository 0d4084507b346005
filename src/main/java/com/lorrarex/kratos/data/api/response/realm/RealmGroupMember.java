/*
 * Records one member of a group as a Realm object keyed by a string primaryId. It carries the
 * member's int id, the group id, a nickname, a level and a link to a RealmUser. All access goes
 * through realmGet$/realmSet$, so a managed proxy serves the stored values while an unmanaged
 * instance uses its fields.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmGroupMember extends RealmObject {

    /**
     * The user argument is stored in userInfo. primaryId is used exactly as passed and is not
     * derived from groupId or id, so the caller decides what makes one member row unique.
     */
    public RealmGroupMember(String primaryId, int id, int groupId, String nickname, int level,
        RealmUser user) {
        this.primaryId = primaryId;
        this.id = id;
        this.groupId = groupId;
        this.nickname = nickname;
        this.level = level;
        this.userInfo = user;
    }

    /**
     * Required by Realm; leaves primaryId and userInfo null and the ints at 0.
     */
    public RealmGroupMember() {
    }

    /**
     * The string primary key is kept apart from the int id; two members built with the same
     * primaryId share one stored row even if their other fields differ.
     */
    @PrimaryKey
    private String primaryId;
    private int id;
    private int groupId;
    private String nickname;
    private int level;
    /**
     * Link to a separate RealmUser object. It is null when no user was given, and getUserInfo then
     * returns null.
     */
    private RealmUser userInfo;

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public RealmUser getUserInfo() {
        return realmGet$userInfo();
    }

    public void setUserInfo(RealmUser user) {
        realmSet$userInfo(user);
    }

    public String getPrimaryId() {
        return realmGet$primaryId();
    }

    public void setPrimaryId(String primaryId) {
        realmSet$primaryId(primaryId);
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
    }

    public int realmGet$groupId() {
        return groupId;
    }

    public int realmGet$id() {
        return id;
    }

    public int realmGet$level() {
        return level;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public String realmGet$primaryId() {
        return primaryId;
    }

    public RealmUser realmGet$userInfo() {
        return userInfo;
    }

    public void realmSet$groupId(int groupId) {
        this.groupId = groupId;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$level(int level) {
        this.level = level;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public void realmSet$primaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void realmSet$userInfo(RealmUser userInfo) {
        this.userInfo = userInfo;
    }
}
