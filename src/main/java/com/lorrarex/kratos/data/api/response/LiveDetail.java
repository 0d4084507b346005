/*
 * Describes one live room, filled either by Gson through the private no-argument constructor or by
 * the full constructor, and converts to and from RealmLiveDetail. getRealmData and realmValueOf
 * copy every field across, turning the nested User through its own realm conversion, so a field
 * added here has to be added to the constructor and to both conversions. The room type is kept as
 * its raw int and only mapped to LiveRoomType when read.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmLiveDetail;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveDetail implements Serializable{

    private static final long serialVersionUID = 3285582845126463603L;

    @SerializedName("id")
    private int id;
    @SerializedName("roomId")
    private String roomId;                      // 房间 id
    @SerializedName("gameId")
    private int gameId;                         // 分类 id
    @SerializedName("roomOwnerId")
    private int roomOwnerId;                    // 主播用户 id
    @SerializedName("roomDescription")
    private String roomDescription;             // 房间信息描述
    @SerializedName("roomCover")
    private String roomCoverUrl;                // 房间封面
    /**
     * The JSON key video fills cacheLiveVideo; the field name has no effect on parsing.
     */
    @SerializedName("video")
    private String cacheLiveVideo;              // 直播视频文件地址
    @SerializedName("status")
    private int liveStatus;                     // 房间状态
    @SerializedName("userCommentCount")
    private int userCommentCount;               // 用户评论数
    @SerializedName("userCount")
    private int userCount;                      // 直播用户总数
    @SerializedName("likeCount")
    private int likeCount;                      // 点赞次数
    @SerializedName("createTime")
    private long createTime;                    // 创建时间
    @SerializedName("updateTime")
    private long updateTime;                    // 更新时间
    @SerializedName("ownerVideoUrl")
    private String ownerVideoUrl;                   // 房间主播播放地址

    @SerializedName("userBasicInfo")
    private User userBasicInfo;                     // 主播信息

    /**
     * Raw code from JSON; values outside 0 to 2 are kept as they are here even though getRoomType
     * reports them as NORMAL.
     */
    @SerializedName("roomType")
    private int roomType;


    /**
     * Private, but Gson can still call it by reflection, so parsed instances start from field
     * defaults: 0, false or null.
     */
    private LiveDetail () {}

    public LiveDetail(int id, String roomId, int gameId, int roomOwnerId, String roomDescription, String roomCoverUrl, String cacheLiveVideo, int liveStatus, int userCommentCount, int userCount, int likeCount, long createTime, long updateTime, String ownerVideoUrl, User userBasicInfo, int roomType) {
        this.id = id;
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
        this.ownerVideoUrl = ownerVideoUrl;
        this.userBasicInfo = userBasicInfo;
        this.roomType = roomType;
    }

    public int getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getGameId() {
        return gameId;
    }

    public int getRoomOwnerId() {
        return roomOwnerId;
    }

    public String getRoomDescription() {
        return roomDescription;
    }

    public String getRoomCoverUrl() {
        return roomCoverUrl;
    }

    public String getCacheLiveVideo() {
        return cacheLiveVideo;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getUserCommentCount() {
        return userCommentCount;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getOwnerVideoUrl() {
        return ownerVideoUrl;
    }


    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public User getUserBasicInfo() {
        return userBasicInfo;
    }

    public void setUserBasicInfo(User userBasicInfo) {
        this.userBasicInfo = userBasicInfo;
    }

    /**
     * Maps the stored code through LiveRoomType.codeNumOf, so a stored 2 gives PASSWORD_PRIVATE
     * and a stored 9 gives NORMAL.
     */
    public LiveRoomType getRoomType() {
        return LiveRoomType.codeNumOf(this.roomType);
    }

    /**
     * Passes the raw roomType int, not the mapped enum, so an unknown code such as 9 survives the
     * copy. The argument order differs from this class's constructor: the converted User comes
     * before ownerVideoUrl. A null userBasicInfo stays null.
     */
    public RealmLiveDetail getRealmData() {
        return new RealmLiveDetail(id, roomId, gameId, roomOwnerId, roomDescription, roomCoverUrl, cacheLiveVideo, liveStatus, userCommentCount, userCount, likeCount, createTime, updateTime, userBasicInfo != null ? userBasicInfo.getRealmData() : null, ownerVideoUrl, roomType);
    }

    /**
     * detail must not be null, or the first getter call throws NullPointerException; its User is
     * converted with User.realmValueOf only when present, otherwise the new LiveDetail gets null.
     */
    public static LiveDetail realmValueOf(RealmLiveDetail detail) {
        return new LiveDetail(detail.getId(), detail.getRoomId(), detail.getGameId(), detail.getRoomOwnerId(), detail.getRoomDescription(), detail.getRoomCoverUrl(), detail.getCacheLiveVideo(), detail.getLiveStatus(), detail.getUserCommentCount(), detail.getUserCount(), detail.getLikeCount(), detail.getCreateTime(), detail.getUpdateTime(), detail.getOwnerVideoUrl(), detail.getUserBasicInfo() != null ? User.realmValueOf(detail.getUserBasicInfo()) : null, detail.getRoomType());
    }
}
