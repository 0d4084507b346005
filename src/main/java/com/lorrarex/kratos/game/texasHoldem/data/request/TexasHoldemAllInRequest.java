/*
 * Builds the outgoing all-in message: the fixed ALL_IN type under t, plus the room id and the
 * caller's coin count under rid and user_coins.
 */
package com.lorrarex.kratos.game.texasHoldem.data.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TexasHoldemAllInRequest implements Serializable {

    private static final long serialVersionUID = 3687627433594588319L;

    public TexasHoldemAllInRequest(String roomId, int userCoins) {
        this.roomId = roomId;
        this.userCoins = userCoins;
    }

    @SerializedName("t")
    private final String type = MessageType.ALL_IN.getContent();

    @SerializedName("rid")
    private final String roomId;

    /**
     * The coin count is sent exactly as given, with no range check here.
     */
    @SerializedName("user_coins")
    private final int userCoins;
}
