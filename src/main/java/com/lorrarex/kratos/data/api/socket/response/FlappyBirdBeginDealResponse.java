/*
 * Sets up a bird-game round with a room id, bird speed, resurrection card count, two countdowns, a
 * first pipe value, a user list, a key, pipe data and a pot. Gson fills the protected fields from
 * the snake_case keys, and the getters return them unchanged.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.request.FlappyBirdGamePointData;
import com.google.gson.annotations.SerializedName;

public class FlappyBirdBeginDealResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 3277325542920769211L;
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("bird_speed")
    protected int birdSpeed;

    @SerializedName("resurrection_card")
    protected int resurrectionCard;

    @SerializedName("count_down")
    protected int countDown;

    @SerializedName("fly_count_down")
    protected int flyCountDown;

    @SerializedName("first_pipe")
    protected int firstPipe;

    /**
     * The user list arrives as a single String, not a parsed list, so callers must split or parse
     * it themselves.
     */
    @SerializedName("user_list")
    protected String userList;

    @SerializedName("key")
    protected String key;

    /**
     * A nested object that Gson decodes into FlappyBirdGamePointData. It stays null if "pipe_info"
     * is absent.
     */
    @SerializedName("pipe_info")
    protected FlappyBirdGamePointData flappyBirdGamePointData;

    @SerializedName("pot")
    protected int pot;

    public String getRoomId() {
        return roomId;
    }

    public int getBirdSpeed() {
        return birdSpeed;
    }

    public int getResurrectionCard() {
        return resurrectionCard;
    }

    public int getCountDown() {
        return countDown;
    }

    public int getFlyCountDown() {
        return flyCountDown;
    }

    public int getFirstPipe() {
        return firstPipe;
    }

    public String getUserList() {
        return userList;
    }

    public String getKey() {
        return key;
    }

    public FlappyBirdGamePointData getFlappyBirdGamePointData() {
        return flappyBirdGamePointData;
    }

    public int getPot() {
        return pot;
    }
}
