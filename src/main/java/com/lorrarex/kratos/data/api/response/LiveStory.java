/*
 * Plain holder for one story entry: an id, the user and room-owner ids, a picture link, the room
 * owner's nickname and a creation time. Fields carry no annotations and no accessor checks or
 * converts anything, so createTime stays an unparsed String and the int ids default to 0.
 */
package com.lorrarex.kratos.data.api.response;

/**
 * 故事
 */
public class LiveStory {
    /**
     * A String, unlike the int user and owner ids.
     */
    private String storyId;
    private int    userId;
    private int    roomOwnerId;
    private String picUrl;
    private String roomOwnerNickName;
    private String createTime;

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRoomOwnerId() {
        return roomOwnerId;
    }

    public void setRoomOwnerId(int roomOwnerId) {
        this.roomOwnerId = roomOwnerId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRoomOwnerNickName() {
        return roomOwnerNickName;
    }

    public void setRoomOwnerNickName(String roomOwnerNickName) {
        this.roomOwnerNickName = roomOwnerNickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
