/*
 * Holds the detail of one room as Gson reads it from a JSON object. Each field is filled from the
 * key in its SerializedName annotation, and that key, not the Java field name, must match the
 * JSON. The int isVoice value is turned into a boolean by isVoice, and toString prints most fields
 * for logging.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the User held in ownerUserBasicInfo, so that
 * object has to be serializable too, or writing fails with NotSerializableException.
 */
public class HisRoomDetailResponse implements Serializable {

    private static final long serialVersionUID = 7096984105201672166L;

    /**
     * The JSON key is userBasicInfo while the field is ownerUserBasicInfo; renaming the field does
     * not change what is parsed.
     */
    @SerializedName("userBasicInfo")
    private User ownerUserBasicInfo;        // 主播基本用户信息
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
    private String roomCover;                   // 房间封面
    /**
     * Filled from the short key vid; the name videoId exists only on the Java side.
     */
    @SerializedName("vid")
    private String videoId;
    @SerializedName("fileId")
    private String fileId;
    @SerializedName("roomCoverRefreshStatus")
    private int roomCoverRefreshStatus;
    @SerializedName("visible")
    private int visible;                        // 直播回放是否可见
    @SerializedName("ownerBlueDiamondNum")
    private int ownerBlueDiamondNum;             // 主播获得蓝钻的数量
    @SerializedName("vodDeleted")
    private int vodDeleted;                     // 直播视频是否被删除
    @SerializedName("videoFileId")
    private String videoFileId;                 // 直播视频文件 id
    @SerializedName("ownerVideoUrl")
    private String ownerVideoUrl;               // 主播的视频 URL
    @SerializedName("status")
    private int status;                         // 房间状态
    @SerializedName("userCommentCount")
    private int userCommentCount;               // 用户评论数
    /**
     * userCount, likeCount, currentUserCount and themeId are boxed, so a key that is absent or
     * JSON null leaves them null rather than 0, and callers that unbox them must check first.
     */
    @SerializedName("userCount")
    private Integer userCount;                  // 直播用户总数
    @SerializedName("likeCount")
    private Integer likeCount;                      // 点赞次数
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("currentUserCount")
    private Integer currentUserCount;               // 界面显示人数
    @SerializedName("gameName")
    private String gameName;                   // 游戏名字
    @SerializedName("followRoomOwner")
    private boolean followRoomOwner;              // 关注主播
	@SerializedName("commentCount")
    private int commentCount;                      // 评论数量
    @SerializedName("propsCount")
    private int propsCount;                         // 道具数量
    @SerializedName("themeId")
    private Integer themeId;
    /**
     * Kept as the raw int from JSON; only isVoice reads it.
     */
    @SerializedName("isVoice")
    private int isVoice;

    public User getOwnerUserBasicInfo () {
        return ownerUserBasicInfo;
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

    public String getRoomCover() {
        return roomCover;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getFileId() {
        return fileId;
    }

    public int getRoomCoverRefreshStatus() {
        return roomCoverRefreshStatus;
    }

    public int getVisible() {
        return visible;
    }

    public int getOwnerBlueDiamondNum() {
        return ownerBlueDiamondNum;
    }

    /**
     * The only setter in the class, so the diamond count can be updated in place after parsing
     * while every other value keeps what the JSON held.
     */
    public void setOwnerBlueDiamondNum(int ownerBlueDiamondNum) {
        this.ownerBlueDiamondNum = ownerBlueDiamondNum;
    }

    public int getVodDeleted() {
        return vodDeleted;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public String getOwnerVideoUrl() {
        return ownerVideoUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getUserCommentCount() {
        return userCommentCount;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Integer getCurrentUserCount () {
        return currentUserCount;
    }

    public String getGameName() {
        return gameName;
    }

    public boolean isFollowRoomOwner() {
        return followRoomOwner;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getPropsCount() {return propsCount;}

    public Integer getThemeId() {
        return themeId;
    }

    /**
     * True only when the raw value is exactly 1; 0, 2 or an absent key, which leaves 0, all give
     * false.
     */
    public boolean isVoice() {
        return isVoice == 1;
    }

    /**
     * Lists fields in an order different from their declaration and leaves out isVoice;
     * ownerUserBasicInfo is printed through its own toString, or as null.
     */
    @Override
    public String toString () {
        // A null themeId is printed as an empty string, giving themeId= rather than themeId=null,
        // while the other boxed counts print a null as the word null.
        return "HisRoomDetailResponse{" +
                "id=" + id +
                ", roomId='" + roomId + '\'' +
                ", gameId=" + gameId +
                ", roomOwnerId=" + roomOwnerId +
                ", roomDescription='" + roomDescription + '\'' +
                ", roomCover='" + roomCover + '\'' +
                ", videoId='" + videoId + '\'' +
                ", fileId='" + fileId + '\'' +
                ", roomCoverRefreshStatus=" + roomCoverRefreshStatus +
                ", visible=" + visible +
                ", vodDeleted=" + vodDeleted +
                ", videoFileId='" + videoFileId + '\'' +
                ", ownerVideoUrl='" + ownerVideoUrl + '\'' +
                ", status=" + status +
                ", userCommentCount=" + userCommentCount +
                ", userCount=" + userCount +
                ", likeCount=" + likeCount +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", currentUserCount=" + currentUserCount +
                ", gameName='" + gameName + '\'' +
                ", followRoomOwner=" + followRoomOwner +
                ", ownerBlueDiamondNum=" + ownerBlueDiamondNum +
                ", commentCount=" + commentCount +
                ", propsCount=" + propsCount +
                ", ownerUserBasicInfo=" + ownerUserBasicInfo +
                ", themeId=" + (themeId != null ? themeId : "") +
                '}';
    }
}
