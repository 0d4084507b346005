package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Bet message wrapping a blackjack bet info under "betinfo"; it uses the same bet type as the
 * other games.
 */
public class BlackJackBetRequest implements Serializable {

    private static final long serialVersionUID = 2386158649648614999L;

    @SerializedName("t")
    private final String type = MessageType.BET.getContent();

    @SerializedName("betinfo")
    private final BlackJackBetInfo blackJackBetInfo;

    @SerializedName("rid")
    private final String roomId;

    public BlackJackBetRequest(BlackJackBetInfo blackJackBetInfo, String roomId) {
        this.blackJackBetInfo = blackJackBetInfo;
        this.roomId = roomId;
    }
}
