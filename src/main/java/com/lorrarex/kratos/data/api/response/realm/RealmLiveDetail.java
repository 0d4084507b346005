/*
 * Stores one live-room record in a Realm database: a room id, game and owner ids, description and
 * media URLs, a status, viewer, comment and like counters, two timestamps, and a link to a
 * RealmUser. Each public getter and setter passes through a realmGet$/realmSet$ accessor. On a
 * plain instance that accessor reads or writes the field. On a managed object, Realm's proxy
 * overrides it to use the stored row. Instances come either from the no-argument constructor,
 * which Realm requires, or from the 16-argument constructor that fills every field.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmLiveDetail extends RealmObject {

    /**
     * Integer primary key; an instance built with the no-argument constructor has id 0 until set,
     * so two such objects stored without setting it would collide on the same key.
     */
    @PrimaryKey
    private int id ;
    /**
     * A String room identifier kept apart from id; it is not the primary key, so it carries no
     * uniqueness rule.
     */
    private String roomId;
    private int gameId;
    private int roomOwnerId;
    private String roomDescription;
    private String roomCoverUrl;
    private String cacheLiveVideo;
    private int liveStatus;
    private int userCommentCount;
    private String ownerVideoUrl;
    private int userCount;
    private int likeCount;
    private long createTime;
    private long updateTime;
    /**
     * A RealmObject-typed field is stored as a link to a RealmUser row, not as copied columns, so
     * on a managed object reading it follows the link and yields null when no user is linked.
     */
    private RealmUser userBasicInfo;
    private int roomType;

    /**
     * Realm uses this public no-argument constructor; id, counters and times start at 0, Strings
     * and the user link at null.
     */
    public RealmLiveDetail() {
    }

    /**
     * Argument order differs from field order: ownerVideoUrl comes after userBasicInfo and
     * roomType is last. userCount and likeCount are adjacent ints, as are createTime and
     * updateTime among longs, so a swapped pair compiles without error. All 16 fields are assigned
     * directly, which on a fresh unmanaged instance matches using the setters.
     */
    public RealmLiveDetail(int id, String roomId, int gameId, int roomOwnerId,
                           String roomDescription, String roomCoverUrl, String cacheLiveVideo,
                           int liveStatus, int userCommentCount, int userCount, int likeCount,
                           long createTime, long updateTime, RealmUser userBasicInfo,
                           String ownerVideoUrl,int roomType) {

        this.id=id;
        this.roomId = roomId;
        this.gameId = gameId;
        this.roomOwnerId = roomOwnerId;
        this.roomDescription = roomDescription;
        this.roomCoverUrl = roomCoverUrl;
        this.cacheLiveVideo = cacheLiveVideo;
        this.liveStatus = liveStatus;
        this.userCommentCount = userCommentCount;
        this.userCount = userCount;
        this.likeCount = likeCount;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.userBasicInfo = userBasicInfo;
        this.ownerVideoUrl = ownerVideoUrl;
        this.roomType = roomType;
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getRoomId() {
        return realmGet$roomId();
    }

    public void setRoomId(String roomId) {
        realmSet$roomId(roomId);
    }

    public int getGameId() {
        return realmGet$gameId();
    }

    public void setGameId(int gameId) {
        realmSet$gameId(gameId);
    }

    public int getRoomOwnerId() {
        return realmGet$roomOwnerId();
    }

    public void setRoomOwnerId(int roomOwnerId) {
        realmSet$roomOwnerId(roomOwnerId);
    }

    public String getRoomDescription() {
        return realmGet$roomDescription();
    }

    public void setRoomDescription(String roomDescription) {
        realmSet$roomDescription(roomDescription);
    }

    public String getCacheLiveVideo() {
        return realmGet$cacheLiveVideo();
    }

    public void setCacheLiveVideo(String cacheLiveVideo) {
        realmSet$cacheLiveVideo(cacheLiveVideo);
    }

    public int getLiveStatus() {
        return realmGet$liveStatus();
    }

    public void setLiveStatus(int liveStatus) {
        realmSet$liveStatus(liveStatus);
    }

    public int getUserCommentCount() {
        return realmGet$userCommentCount();
    }

    public void setUserCommentCount(int userCommentCount) {
        realmSet$userCommentCount(userCommentCount);
    }

    public String getOwnerVideoUrl() {
        return realmGet$ownerVideoUrl();
    }

    public void setOwnerVideoUrl(String ownerVideoUrl) {
        realmSet$ownerVideoUrl(ownerVideoUrl);
    }

    public int getUserCount() {
        return realmGet$userCount();
    }

    public void setUserCount(int userCount) {
        realmSet$userCount(userCount);
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    /**
     * Goes through the accessor so that on a managed object the linked user comes back as a live
     * managed RealmUser, not a detached copy.
     */
    public RealmUser getUserBasicInfo() {
        return realmGet$userBasicInfo();
    }

    public void setUserBasicInfo(RealmUser userBasicInfo) {
        realmSet$userBasicInfo(userBasicInfo);
    }

    public String getRoomCoverUrl() {
        return realmGet$roomCoverUrl();
    }

    public void setRoomCoverUrl(String roomCoverUrl) {
        realmSet$roomCoverUrl(roomCoverUrl);
    }

    public int getRoomType() {
        return realmGet$roomType();
    }

    public void setRoomType(int roomType) {
        realmSet$roomType(roomType);
    }

    /**
     * Raw field accessors that a managed proxy overrides; the public getters and setters above
     * must keep calling these for reads and writes to reach the database.
     */
    public String realmGet$cacheLiveVideo() {
        return cacheLiveVideo;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public int realmGet$gameId() {
        return gameId;
    }

    public int realmGet$id() {
        return id;
    }

    public int realmGet$likeCount() {
        return likeCount;
    }

    public int realmGet$liveStatus() {
        return liveStatus;
    }

    public String realmGet$ownerVideoUrl() {
        return ownerVideoUrl;
    }

    public String realmGet$roomCoverUrl() {
        return roomCoverUrl;
    }

    public String realmGet$roomDescription() {
        return roomDescription;
    }

    public String realmGet$roomId() {
        return roomId;
    }

    public int realmGet$roomOwnerId() {
        return roomOwnerId;
    }

    public int realmGet$roomType() {
        return roomType;
    }

    public long realmGet$updateTime() {
        return updateTime;
    }

    public RealmUser realmGet$userBasicInfo() {
        return userBasicInfo;
    }

    public int realmGet$userCommentCount() {
        return userCommentCount;
    }

    public int realmGet$userCount() {
        return userCount;
    }

    public void realmSet$cacheLiveVideo(String cacheLiveVideo) {
        this.cacheLiveVideo = cacheLiveVideo;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$gameId(int gameId) {
        this.gameId = gameId;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void realmSet$liveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void realmSet$ownerVideoUrl(String ownerVideoUrl) {
        this.ownerVideoUrl = ownerVideoUrl;
    }

    public void realmSet$roomCoverUrl(String roomCoverUrl) {
        this.roomCoverUrl = roomCoverUrl;
    }

    public void realmSet$roomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    public void realmSet$roomId(String roomId) {
        this.roomId = roomId;
    }

    public void realmSet$roomOwnerId(int roomOwnerId) {
        this.roomOwnerId = roomOwnerId;
    }

    public void realmSet$roomType(int roomType) {
        this.roomType = roomType;
    }

    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void realmSet$userBasicInfo(RealmUser userBasicInfo) {
        this.userBasicInfo = userBasicInfo;
    }

    public void realmSet$userCommentCount(int userCommentCount) {
        this.userCommentCount = userCommentCount;
    }

    public void realmSet$userCount(int userCount) {
        this.userCount = userCount;
    }
}
