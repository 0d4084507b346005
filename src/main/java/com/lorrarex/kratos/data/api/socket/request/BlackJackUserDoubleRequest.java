package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sends the blackjack double action for the given room; only the type and the room id are sent.
 */
public class BlackJackUserDoubleRequest implements Serializable {

    private static final long serialVersionUID = 5607703318333065674L;
    @SerializedName("t")
    private final String type = MessageType.USER_BLACK_JACK_DOUBLE.getContent();

    @SerializedName("rid")
    private final String roomId;

    public BlackJackUserDoubleRequest(String roomId) {
        this.roomId = roomId;
    }
}
