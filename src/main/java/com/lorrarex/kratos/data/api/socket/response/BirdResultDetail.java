/*
 * Serializable Gson model of one player's result row: user id, nickname, avatar URL, coins, score
 * and the nested progress data under "fly_info".
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.request.FlappyBirdProgressData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BirdResultDetail implements Serializable {


    private static final long serialVersionUID = -2891347703495478160L;

    @SerializedName("uid")
    protected int userId;

    @SerializedName("nick")
    protected String nickName;

    @SerializedName("coins")
    protected int coins;

    @SerializedName("avatar")
    protected String avatarUrl;

    @SerializedName("score")
    protected int score;

    /**
     * Typed as FlappyBirdProgressData from the request package, so Gson parses "fly_info" into
     * that class; the field stays null when the key is absent.
     */
    @SerializedName("fly_info")
    protected FlappyBirdProgressData flappyBirdProgressData;

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public int getCoins() {
        return coins;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getScore() {
        return score;
    }

    public FlappyBirdProgressData getFlappyBirdProgressData() {
        return flappyBirdProgressData;
    }
}
