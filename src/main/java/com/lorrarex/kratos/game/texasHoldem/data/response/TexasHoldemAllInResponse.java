/*
 * Holds an incoming all-in notice, adding the room, the acting user, the coins bet and the pot
 * (keys rid, from_id, bet_coins and pot) to SocketBaseResponse.
 */
package com.lorrarex.kratos.game.texasHoldem.data.response;

import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.google.gson.annotations.SerializedName;

public class TexasHoldemAllInResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 7796781658859009415L;

    @SerializedName("rid")
    protected String roomId;

    /**
     * If a key is missing, this and the other int fields keep the Java default of 0.
     */
    @SerializedName("from_id")
    protected int fromId;

    @SerializedName("bet_coins")
    protected int betCoins;

    @SerializedName("pot")
    protected int pot;

    public String getRoomId() {
        return roomId;
    }

    public int getFromId() {
        return fromId;
    }

    public int getBetCoins() {
        return betCoins;
    }

    public int getPot() {
        return pot;
    }
}
