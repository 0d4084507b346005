/*
 * One seated user with id, nickname, avatar and gender, parsed by Gson from each entry of the sl
 * list in RoomInfoResponse.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeatUser implements Serializable {

    private static final long serialVersionUID = -597649434900828453L;

    /**
     * userId and gender are primitives, so a missing key reads as 0 and cannot be told apart from
     * a real 0.
     */
    @SerializedName(value = "userId")
    protected int userId;

    @SerializedName(value = "nick")
    protected String nickName;

    @SerializedName(value = "avatar")
    protected String avatarUri;

    @SerializedName(value = "gender")
    protected int gender;


    public int getUserId() {
        return userId;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public String getNickName() {
        return nickName;
    }

    public int getGender() {
        return gender;
    }
}
