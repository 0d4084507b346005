/*
 * Carries the avatar, vip level, grade and id of one room user, as held in the room-info users
 * map, and turns them into a User through User.Builder.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.User;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomInfoUserData implements Serializable {

    private static final long serialVersionUID = 3803642864505250828L;

    @SerializedName("avatar")
    protected String avatarUri;

    @SerializedName("vip")
    protected int vip;

    @SerializedName("grade")
    protected int grade;

    @SerializedName("userId")
    protected int userId;

    public int getGrade() {
        return grade;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public int getVip() {
        return vip;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Uses targetUserId in place of the stored userId, which is 0 if the userId key was absent.
     * Avatar, vip and grade come from this object, and a new User is built on every call.
     */
    public User getUser(int targetUserId) {
        return new User.Builder()
                .setUserId(targetUserId)
                .setAvatar(avatarUri)
                .setVip(vip)
                .setGrade(grade)
                .build();
    }

    /**
     * Same as getUser(int) but with the stored userId.
     */
    public User getUser() {
        return new User.Builder()
                .setUserId(userId)
                .setAvatar(avatarUri)
                .setVip(vip)
                .setGrade(grade)
                .build();
    }
}
