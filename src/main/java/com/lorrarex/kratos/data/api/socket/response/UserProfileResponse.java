/*
 * Gson target for a user profile with keys avatar, coins, nick, uid and gender. There is no
 * constructor or setter, so the fields get values only through deserialization and otherwise stay
 * null or 0.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("coins")
    private int coins;
    /**
     * The JSON key is nick, not nickName.
     */
    @SerializedName("nick")
    private String nick;
    @SerializedName("uid")
    private int uid;
    @SerializedName("gender")
    private int gender;

    public String getAvatar() {
        return avatar;
    }

    public int getCoins() {
        return coins;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }

    public int getGender() {
        return gender;
    }
}
