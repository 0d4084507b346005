/*
 * Holds one group record as a Realm object keyed by its integer id, with display fields, counters,
 * int-valued settings, an invalid flag and the owner's details. Each public getter and setter goes
 * through a matching realmGet$ or realmSet$ method instead of touching the field. A managed Realm
 * proxy overrides those methods, so reads and writes reach the stored row, while an unmanaged
 * instance just uses the plain fields. The full constructor fills an unmanaged object before it is
 * stored, and the empty constructor is the one Realm uses to create instances itself. Implementing
 * Serializable lets an unmanaged copy be passed on through Java serialization.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Because id is the primary key, two RealmGroup objects with the same id map to the same stored
 * row.
 */
public class RealmGroup extends RealmObject implements Serializable {
    /**
     * Assigns fields directly rather than through realmSet$, which is enough on a fresh unmanaged
     * instance. The parameter order differs from the assignment order (info, open and the owner
     * fields are shuffled), so match arguments by name when editing. Nothing is checked: null
     * strings, zero counts and negative values are stored exactly as given.
     */
    public RealmGroup(int id, String name, String avatar, int count, int unreadCount, long createTime, int remind,
        String nickname, int level, int useAvatar, int useName, boolean invalid, int open
        , String uniqueId, String info, String ownerNickname, String ownerAvatar, int ownerUserId) {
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
        this.info = info;
        this.open = open;
        this.uniqueId = uniqueId;
        this.ownerAvatar = ownerAvatar;
        this.ownerNickname = ownerNickname;
        this.ownerUserId = ownerUserId;
    }

    /**
     * No-argument constructor required by Realm; every field keeps its Java default (0, false or
     * null) until a setter runs.
     */
    public RealmGroup() {
    }

    /**
     * Realm does not allow the primary key of a managed object to be changed, so setId only has an
     * effect on unmanaged copies before they are stored.
     */
    @PrimaryKey private int id;
    private String name;
    private String avatar;
    private int count;
    private int unreadCount;
    private long createTime;
    private int remind;
    private String nickname;
    private int level;
    private int useAvatar;
    private int useName;
    private boolean invalid;
    private String info;
    private int open;
    private String uniqueId;
    private String ownerNickname;
    private String ownerAvatar;
    private int ownerUserId;

    /**
     * Like every public accessor below, this delegates to the realmGet$/realmSet$ pair, so on a
     * managed instance the value comes from the database row rather than the Java field.
     */
    public int getUseName() {
        return realmGet$useName();
    }

    public void setUseName(int useName) {
        realmSet$useName(useName);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public int getCount() {
        return realmGet$count();
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getLevel() {
        return realmGet$level();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public int getRemind() {
        return realmGet$remind();
    }

    public int getUnreadCount() {
        return realmGet$unreadCount();
    }

    public int getUseAvatar() {
        return realmGet$useAvatar();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public void setUseAvatar(int useAvatar) {
        realmSet$useAvatar(useAvatar);
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * Changes the primary key; see the note on the id field about managed objects.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setRemind(int remind) {
        realmSet$remind(remind);
    }

    public void setUnreadCount(int unreadCount) {
        realmSet$unreadCount(unreadCount);
    }

    public void setInvalid(boolean invalid) {
        realmSet$invalid(invalid);
    }

    /**
     * Boolean getter named isInvalid, reading the invalid column through realmGet$invalid.
     */
    public boolean isInvalid() {
        return realmGet$invalid();
    }

    public String getInfo() {
        return realmGet$info();
    }

    public void setInfo(String info) {
        realmSet$info(info);
    }

    public int getOpen() {
        return realmGet$open();
    }

    public void setOpen(int open) {
        realmSet$open(open);
    }

    public int getOwnerUserId() {
        return realmGet$ownerUserId();
    }

    public String getOwnerAvatar() {
        return realmGet$ownerAvatar();
    }

    public String getOwnerNickname() {
        return realmGet$ownerNickname();
    }

    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    public void setOwnerUserId(int ownerUserId) {
        realmSet$ownerUserId(ownerUserId);
    }

    public void setOwnerNickname(String ownerNickname) {
        realmSet$ownerNickname(ownerNickname);
    }

    public void setOwnerAvatar(String ownerAvatar) {
        realmSet$ownerAvatar(ownerAvatar);
    }

    /**
     * Builds a debug string from twelve fields read through realmGet$; info, open, uniqueId and
     * the three owner fields are not part of it. A null string prints inside its quotes, so an
     * unset name shows as name='null'.
     */
    @Override public String toString() {
        return "RealmGroup{" +
            "id=" + realmGet$id() +
            ", name='" + realmGet$name() + '\'' +
            ", avatar='" + realmGet$avatar() + '\'' +
            ", count=" + realmGet$count() +
            ", unreadCount=" + realmGet$unreadCount() +
            ", createTime=" + realmGet$createTime() +
            ", remind=" + realmGet$remind() +
            ", nickname='" + realmGet$nickname() + '\'' +
            ", level=" + realmGet$level() +
            ", invalid=" + realmGet$invalid() +
            ", useAvatar=" + realmGet$useAvatar() +
            ", useName=" + realmGet$useName() +
            '}';
    }

    /**
     * These realmGet$ methods, and the realmSet$ methods further down, are the single point of
     * field access. Code that reads the private fields directly would see the Java defaults on a
     * managed proxy instead of the stored values.
     */
    public String realmGet$avatar() {
         return avatar;
    }

    public int realmGet$count() {
         return count;
    }

    public long realmGet$createTime() {
         return createTime;
    }

    public int realmGet$id() {
         return id;
    }

    public String realmGet$info() {
         return info;
    }

    public boolean realmGet$invalid() {
         return invalid;
    }

    public int realmGet$level() {
         return level;
    }

    public String realmGet$name() {
         return name;
    }

    public String realmGet$nickname() {
         return nickname;
    }

    public int realmGet$open() {
         return open;
    }

    public String realmGet$ownerAvatar() {
         return ownerAvatar;
    }

    public String realmGet$ownerNickname() {
         return ownerNickname;
    }

    public int realmGet$ownerUserId() {
         return ownerUserId;
    }

    public int realmGet$remind() {
         return remind;
    }

    public String realmGet$uniqueId() {
         return uniqueId;
    }

    public int realmGet$unreadCount() {
         return unreadCount;
    }

    public int realmGet$useAvatar() {
         return useAvatar;
    }

    public int realmGet$useName() {
         return useName;
    }

    /**
     * The realmSet$ methods assign without any checks. On a managed object the proxy's override
     * performs the write, which Realm only allows inside a write transaction.
     */
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$count(int count) {
        this.count = count;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$info(String info) {
        this.info = info;
    }

    public void realmSet$invalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void realmSet$level(int level) {
        this.level = level;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public void realmSet$open(int open) {
        this.open = open;
    }

    public void realmSet$ownerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public void realmSet$ownerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
    }

    public void realmSet$ownerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void realmSet$remind(int remind) {
        this.remind = remind;
    }

    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void realmSet$useAvatar(int useAvatar) {
        this.useAvatar = useAvatar;
    }

    public void realmSet$useName(int useName) {
        this.useName = useName;
    }
}
