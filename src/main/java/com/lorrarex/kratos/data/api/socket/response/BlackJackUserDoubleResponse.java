/*
 * Socket response for a user's double in a room. It carries the coins added, the new card and two
 * 0/1 flags for bust and suspend, each read from its own snake_case key.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class BlackJackUserDoubleResponse extends SocketBaseResponse {


    private static final long serialVersionUID = 1831244762424196093L;
    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("from_id")
    protected int fromUserId;

    /**
     * 加了多少注
     */
    @SerializedName("added_coin_num")
    protected int addedCoinNum;

    /**
     * A single int card value, unlike the comma-separated card list string in BlackJackCardInfo.
     */
    @SerializedName("new_card")
    protected int newCard;

    /**
     * Stays 0, meaning not bust, when the "bust" key is missing.
     */
    @SerializedName("bust")
    protected int bust;

    @SerializedName("suspend")
    protected int suspend;


    public String getRoomId() {
        return roomId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public int getAddedCoinNum() {
        return addedCoinNum;
    }

    public int getNewCard() {
        return newCard;
    }

    /**
     * 0: 没有爆      1: 已爆
     */
    public int getBust() {
        return bust;
    }

    /**
     * 是否强制游戏
     *
     * @return 0 不游戏       1 游戏
     */
    public int getSuspend() {
        return suspend;
    }
}
