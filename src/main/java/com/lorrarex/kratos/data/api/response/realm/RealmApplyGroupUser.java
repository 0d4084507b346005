/*
 * Holds one group application as a Realm row. It records the sender's fromId, nickName and avatar,
 * a second userNickName and userAvatar pair, the request content, the vip and grade values, gid, a
 * numeric createTime and a state. The row is keyed by the String localId rather than by applyId.
 * The full constructor fixes every field, and state is the only one with a public setter
 * afterwards. Every public accessor delegates to a realmGet$ or realmSet$ method, so a managed
 * Realm proxy that overrides those is used instead of the plain fields.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmApplyGroupUser extends RealmObject {

    private int applyId;
    private int fs;
    private int fromId;
    /**
     * Uniqueness is enforced on localId, not applyId, so two rows may carry the same applyId if
     * their localId values differ. Nothing in this class generates localId, so the caller must
     * supply it.
     */
    @PrimaryKey
    private String localId;
    private String content;
    private String nickName;
    private String avatar;
    private String userNickName;
    private String userAvatar;
    private int vip;
    private int grade;
    private int gid;
    private long createTime;
    private int state;

    /**
     * No-argument constructor for Realm; every int and createTime start at 0, and every String,
     * including localId, starts at null.
     */
    public RealmApplyGroupUser() {
    }

    /**
     * Arguments must follow the field order exactly. Several neighbours share a type: applyId, fs
     * and fromId are ints, and nickName through userAvatar are Strings. A swapped pair therefore
     * compiles without error and stores the values in the wrong columns.
     */
    public RealmApplyGroupUser(int applyId, int fs, int fromId, String localId, String content, String nickName, String avatar, String userNickName, String userAvatar, int vip, int grade, int gid, long createTime, int state) {
        this.applyId = applyId;
        this.fs = fs;
        this.fromId = fromId;
        this.localId = localId;
        this.content = content;
        this.nickName = nickName;
        this.avatar = avatar;
        this.userNickName = userNickName;
        this.userAvatar = userAvatar;
        this.vip = vip;
        this.grade = grade;
        this.gid = gid;
        this.createTime = createTime;
        this.state = state;
    }

    public int getApplyId() {
        return realmGet$applyId();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getContent() {
        return realmGet$content();
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public int getFromId() {
        return realmGet$fromId();
    }

    public int getFs() {
        return realmGet$fs();
    }

    public int getGid() {
        return realmGet$gid();
    }

    public int getGrade() {
        return realmGet$grade();
    }

    public String getLocalId() {
        return realmGet$localId();
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public String getUserAvatar() {
        return realmGet$userAvatar();
    }

    public String getUserNickName() {
        return realmGet$userNickName();
    }

    public int getVip() {
        return realmGet$vip();
    }

    public int getState() {
        return realmGet$state();
    }

    /**
     * The only public mutator, so a stored request can change its state after creation while every
     * other field keeps its constructed value.
     */
    public void setState(int state) {
        realmSet$state(state);
    }

    public int realmGet$applyId() {
        return applyId;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public String realmGet$content() {
        return content;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public int realmGet$fromId() {
        return fromId;
    }

    public int realmGet$fs() {
        return fs;
    }

    public int realmGet$gid() {
        return gid;
    }

    public int realmGet$grade() {
        return grade;
    }

    public String realmGet$localId() {
        return localId;
    }

    public String realmGet$nickName() {
        return nickName;
    }

    /**
     * Backs both getState and setState; a managed proxy overriding this pair reads and writes the
     * stored column.
     */
    public int realmGet$state() {
        return state;
    }

    public String realmGet$userAvatar() {
        return userAvatar;
    }

    public String realmGet$userNickName() {
        return userNickName;
    }

    public int realmGet$vip() {
        return vip;
    }

    public void realmSet$applyId(int applyId) {
        this.applyId = applyId;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$fromId(int fromId) {
        this.fromId = fromId;
    }

    public void realmSet$fs(int fs) {
        this.fs = fs;
    }

    public void realmSet$gid(int gid) {
        this.gid = gid;
    }

    public void realmSet$grade(int grade) {
        this.grade = grade;
    }

    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    public void realmSet$state(int state) {
        this.state = state;
    }

    public void realmSet$userAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void realmSet$userNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void realmSet$vip(int vip) {
        this.vip = vip;
    }
}
