package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sends the blackjack suspend action for the given room; only the type and the room id are sent.
 */
public class BlackJackUserSuspendRequest implements Serializable {

    private static final long serialVersionUID = -1175929131108960015L;

    @SerializedName("t")
    private final String type = MessageType.USER_BLACK_JACK_SUSPEND.getContent();

    @SerializedName("rid")
    private final String roomId;

    public BlackJackUserSuspendRequest(String roomId) {
        this.roomId = roomId;
    }
}
