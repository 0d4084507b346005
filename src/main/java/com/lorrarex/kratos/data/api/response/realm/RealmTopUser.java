/*
 * Persists one ranking entry for a user as a RealmObject keyed by a String localId, and converts
 * it back to a plain TopUser through getTopUser. Public getters and setters route through
 * realmGet$ and realmSet$ just as RealmTopMenu does, so they work on managed and unmanaged
 * instances alike. The integer constants name a fans ranking and gift rankings by week, month and
 * year, each in a TO_ME and a TO_OTHER form.
 */
package com.lorrarex.kratos.data.api.response.realm;

import com.lorrarex.kratos.data.api.response.TopUser;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTopUser extends RealmObject {
    /**
     * The seven constants run 0 to 6; no setter in this class checks a value against them, so any
     * int can be stored.
     */
    public static final int FANS = 0;
    // 本周礼物
    public static final int GIFT_TO_ME_WEEK = 1;
    // 本月礼物
    public static final int GIFT_TO_ME_MONTH = 2;
    // 本年礼物
    public static final int GIFT_TO_ME_YEAR = 3;
    // 本周礼物
    public static final int GIFT_TO_OTHER_WEEK = 4;
    // 本月礼物
    public static final int GIFT_TO_OTHER_MONTH = 5;
    // 本年礼物
    public static final int GIFT_TO_OTHER_YEAR = 6;

    /**
     * localId is the Realm primary key, so uniqueness and upsert behaviour hinge on it rather than
     * on id or userId.
     */
    @PrimaryKey
    private String localId;

    /**
     * id and userId are plain columns, so several rows may share an id or userId as long as their
     * localId values differ.
     */
    private int id;
    private int userId;
    private int type;
    private long createTime;
    private int count;
    private int sortNum;
    private int allCount;
    private String nickName;
    private String avatar;
    private String address;
    private String description;
    /**
     * lastSortNum is stored as given next to sortNum; nothing here derives one from the other.
     */
    private int lastSortNum;
    private int topUserType;


    public RealmTopUser() {
    }

    /**
     * The parameter lastSort lands in lastSortNum; as in RealmTopMenu, fields are assigned
     * directly, which is valid only because a new instance is unmanaged.
     */
    public RealmTopUser(String localId, int id, int userId, int type, long createTime, int count, int sortNum, int allCount,
                        String nickName, String avatar, String address, String description, int lastSort, int topUserType) {
        this.localId = localId;
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.createTime = createTime;
        this.count = count;
        this.sortNum = sortNum;
        this.allCount = allCount;
        this.nickName = nickName;
        this.avatar = avatar;
        this.address = address;
        this.description = description;
        this.lastSortNum = lastSort;
        this.topUserType = topUserType;
    }

    public String getLocalId() {
        return realmGet$localId();
    }

    public void setLocalId(String localId) {
        realmSet$localId(localId);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public int getSortNum() {
        return realmGet$sortNum();
    }

    public void setSortNum(int sortNum) {
        realmSet$sortNum(sortNum);
    }

    public int getAllCount() {
        return realmGet$allCount();
    }

    public void setAllCount(int allCount) {
        realmSet$allCount(allCount);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getLastSortNum() {
        return realmGet$lastSortNum();
    }

    public void setLastSortNum(int lastSort) {
        realmSet$lastSortNum(lastSort);
    }

    public int getTopUserType() {
        return realmGet$topUserType();
    }

    public void setTopUserType(int topUserType) {
        realmSet$topUserType(topUserType);
    }

    /**
     * Builds a detached TopUser by reading each value through the public getters, so a managed row
     * yields its current database values, and Realm's thread rules apply: calling this on a closed
     * Realm or from another thread throws. localId is not copied, so the result cannot be mapped
     * back to its row by key.
     */
    public TopUser getTopUser() {
        TopUser topUser = new TopUser(getId(), getUserId(), getType(), getCreateTime(), getCount(), getSortNum(), getAllCount(),
                getNickName(), getAvatar(), getAddress(), getDescription(), getLastSortNum());
        // topUserType is not a TopUser constructor argument, so it is set afterwards; dropping
        // this line leaves it unset on the result.
        topUser.setTopUserType(realmGet$topUserType());
        return topUser;
    }

    public String realmGet$address() {
        return address;
    }

    public int realmGet$allCount() {
        return allCount;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public int realmGet$count() {
        return count;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public String realmGet$description() {
        return description;
    }

    public int realmGet$id() {
        return id;
    }

    public int realmGet$lastSortNum() {
        return lastSortNum;
    }

    /**
     * realmGet$ methods return the Java field while unmanaged; Realm's proxy overrides them for
     * managed rows.
     */
    public String realmGet$localId() {
        return localId;
    }

    public String realmGet$nickName() {
        return nickName;
    }

    public int realmGet$sortNum() {
        return sortNum;
    }

    public int realmGet$topUserType() {
        return topUserType;
    }

    public int realmGet$type() {
        return type;
    }

    public int realmGet$userId() {
        return userId;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    public void realmSet$allCount(int allCount) {
        this.allCount = allCount;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$count(int count) {
        this.count = count;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$lastSortNum(int lastSortNum) {
        this.lastSortNum = lastSortNum;
    }

    /**
     * Once the row is managed, Realm refuses to change its primary key, so setLocalId only works
     * before storage.
     */
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    public void realmSet$sortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void realmSet$topUserType(int topUserType) {
        this.topUserType = topUserType;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
