/*
 * Holds one chat group as Gson parses it through the SerializedName keys, and converts it to and
 * from RealmGroup for local storage. getRealmData passes eighteen values to RealmGroup in the same
 * order the constructor takes them. realmValueOf reads those eighteen back through RealmGroup
 * getters into that constructor. hasApplied is outside that set: only Gson or setHasApplied fill
 * it, and the Realm conversion does not carry it. The class is Serializable, so a whole Group can
 * also be handed around as one object.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Group implements Serializable {
    private static final long serialVersionUID = 4983826284859819741L;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "avatar")
    private String avatar;
    /**
     * count and unreadCount are separate numbers from the JSON, and nothing here keeps unreadCount
     * at or below count.
     */
    @SerializedName(value = "count")
    private int count;
    @SerializedName(value = "unreadCount")
    private int unreadCount;
    @SerializedName(value = "createTime")
    private long createTime;
    @SerializedName(value = "remind")
    private int remind;
    @SerializedName(value = "nickname")
    private String nickname;
    @SerializedName(value = "level")
    private int level;
    /**
     * useAvatar and useName are plain ints from the JSON, not booleans, and this class gives their
     * values no meaning.
     */
    @SerializedName(value = "useAvatar")
    private int useAvatar;
    @SerializedName(value = "useName")
    private int useName;
    /**
     * With no SerializedName, Gson matches this field by its own name, invalid. It is still one of
     * the eighteen values passed to and from RealmGroup.
     */
    private boolean invalid;
    @SerializedName(value = "open")
    private int open;
    @SerializedName(value = "uniqueId")
    private String uniqueId;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @SerializedName(value = "info")
    private String info;

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public String getOwnerNickname() {
        return ownerNickname;
    }

    public void setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    @SerializedName(value = "ownerNickname")
    private String ownerNickname;
    @SerializedName(value = "ownerAvatar")
    private String ownerAvatar;
    @SerializedName(value = "ownerUserId")
    private int ownerUserId;

    public int getHasApplied() {
        return hasApplied;
    }

    public void setHasApplied(int hasApplied) {
        this.hasApplied = hasApplied;
    }

    /**
     * hasApplied is not a constructor parameter, so a Group built by the constructor or by
     * realmValueOf has hasApplied 0 until setHasApplied is called.
     */
    @SerializedName(value = "hasApplied")
    private int hasApplied;


    /**
     * The parameter order is shared with getRealmData and realmValueOf. ownerNickname comes before
     * ownerAvatar in this list, while the assignments below run the other way. Swapping two String
     * arguments would still compile and would quietly exchange their values. Adding a stored field
     * means changing this signature, both conversion calls and RealmGroup together.
     */
    public Group(int id, String name, String avatar, int count, int unreadCount, long createTime, int remind, String nickname, int level, int useAvatar, int useName, boolean invalid, int open, String uniqueId, String info, String ownerNickname, String ownerAvatar, int ownerUserId) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.count = count;
        this.unreadCount = unreadCount;
        this.createTime = createTime;
        this.remind = remind;
        this.nickname = nickname;
        this.level = level;
        this.useAvatar = useAvatar;
        this.useName = useName;
        this.invalid = invalid;
        this.open = open;
        this.uniqueId = uniqueId;
        this.info = info;
        this.ownerAvatar = ownerAvatar;
        this.ownerNickname = ownerNickname;
        this.ownerUserId = ownerUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRemind() {
        return remind;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getUseAvatar() {
        return useAvatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setLevel(int level) {
        this.level = level;
    }

    public void setUseAvatar(int useAvatar) {
        this.useAvatar = useAvatar;
    }


    public int getUseName() {
        return useName;
    }

    public void setUseName(int useName) {
        this.useName = useName;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getOpen() {
        return open;
    }

    /**
     * Builds a new RealmGroup from the current field values on each call, so later setter calls on
     * this Group do not change an object returned earlier.
     */
    public RealmGroup getRealmData() {
        return new RealmGroup(id, name, avatar, count, unreadCount, createTime, remind, nickname, level, useAvatar, useName, invalid, open, uniqueId, info, ownerNickname, ownerAvatar, ownerUserId);
    }

    /**
     * Reverse of getRealmData: each RealmGroup getter feeds the matching constructor slot. group
     * must be non-null, since it is dereferenced at once.
     */
    public static Group realmValueOf(RealmGroup group) {
        return new Group(group.getId(), group.getName(), group.getAvatar(), group.getCount(), group.getUnreadCount(), group.getCreateTime(), group.getRemind(),
                group.getNickname(), group.getLevel(), group.getUseAvatar(), group.getUseName(), group.isInvalid(), group.getOpen(),
                group.getUniqueId(), group.getInfo(), group.getOwnerNickname(), group.getOwnerAvatar(), group.getOwnerUserId());
    }

    /**
     * The ordinals follow the trailing comment: NORMAL is 0, OWNER is 1 and MANAGER is 2.
     * Reordering the constants would change what ordinal() returns.
     */
    public enum MEMBER {
        NORMAL, OWNER ,MANAGER //0,1,2
    }
}
