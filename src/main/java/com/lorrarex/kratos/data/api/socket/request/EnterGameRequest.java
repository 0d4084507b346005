/*
 * Socket request to enter a game in a room. It carries the room id, game id, lower and upper bet
 * bounds, a lower player coin bound and the round_off flag, each under the wire key shown.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnterGameRequest implements Serializable {
    private static final long serialVersionUID = 4791749891058423776L;
    @SerializedName("t")
    private final String type = MessageType.ENTER_GAME.getContent();
    /**
     * Not final, unlike the other payload fields, so setRoomId can point the same request at
     * another room after construction.
     */
    @SerializedName("rid")
    private String roomId;
    @SerializedName("gid")
    private final int gameId;
    /**
     * Passed through unchanged, because the constructor does not check that betLower is at most
     * betUpper.
     */
    @SerializedName("bet_lower")
    private final int betLower;
    @SerializedName("bet_upper")
    private final int betUpper;
    @SerializedName("player_coin_lower")
    private final int playerCoinLower;
    @SerializedName("round_off")
    private boolean round_off;

    public EnterGameRequest(String roomId, int gameId, int betLower,
                            int betUpper, int playerCoinLower, boolean round_off) {
        this.roomId = roomId;
        this.gameId = gameId;
        this.betLower = betLower;
        this.betUpper = betUpper;
        this.playerCoinLower = playerCoinLower;
        this.round_off = round_off;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
