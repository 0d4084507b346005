/*
 * Account figures for a room from a socket message. The diamond count and score are ints, while
 * the total coins and the game coin change are longs.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveAccountResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 5812917349505681718L;
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("diamond_num")
    protected int diamondNum;
    /**
     * The long type lets coin totals go beyond the int range that the diamond and score fields are
     * limited to.
     */
    @SerializedName("total_coins")
    protected long totalCoins;
    @SerializedName("game_coin_changed")
    protected long gameCoinChanged;
    @SerializedName("score")
    protected int score;

    public String getRoomId() {
        return roomId;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public long getTotalCoins() {
        return totalCoins;
    }


    public long getGameCoinChanged() {
        return gameCoinChanged;
    }

    public int getScore() {
        return score;
    }
}
