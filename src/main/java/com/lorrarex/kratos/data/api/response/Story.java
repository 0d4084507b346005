/*
 * Story model whose fields are mostly filled from JSON. The constructor also lets the client build
 * a story from just a picture address and a system value. Only system and attitudeCount have
 * setters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Story implements Serializable {

    private static final long serialVersionUID = 4950353011051034939L;
    private int system;

    @SerializedName("duration")
    private String duration;

    @SerializedName("picUrl")
    private String picUrl;

    @SerializedName("storyId")
    private String storyId;

    @SerializedName("roomOwnerId")
    private int roomOwnerId;

    @SerializedName("roomOwnerAvatar")
    private String roomOwnerAvatar;

    @SerializedName("userId")
    private int userId;

    @SerializedName("userAvatar")
    private String userAvatar;


    @SerializedName("roomOwnerNickName")
    private String roomOwnerNickName;

    @SerializedName("userNickName")
    private String userNickName;

    @SerializedName("attitudeCount")
    private int attitudeCount;

    /**
     * Sets only picUrl and system. The other strings stay null and the ints stay 0 unless they are
     * filled some other way.
     */
    public Story(String picUrl, int system) {
        this.picUrl = picUrl;
        this.system = system;
    }

    public String getDuration() {
        return duration;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getRoomOwnerId() {
        return roomOwnerId;
    }

    public String getRoomOwnerNickName() {
        return roomOwnerNickName;
    }

    public String getStoryId() {
        return storyId;
    }

    public int getUserId() {
        return userId;
    }

    public String getRoomOwnerAvatar() {
        return roomOwnerAvatar;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getSystem() {
        return system;
    }

    public int getAttitudeCount() {
        return attitudeCount;
    }

    /**
     * Lets the count be changed locally after parsing.
     */
    public void setAttitudeCount(int attitudeCount) {
        this.attitudeCount = attitudeCount;
    }
}
