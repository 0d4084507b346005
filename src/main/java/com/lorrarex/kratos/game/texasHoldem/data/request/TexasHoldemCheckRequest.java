/*
 * Builds the outgoing check message for a room, carrying only the fixed CHECK type under key t and
 * the room id under rid.
 */
package com.lorrarex.kratos.game.texasHoldem.data.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TexasHoldemCheckRequest implements Serializable {

    private static final long serialVersionUID = 6469910215581869742L;

    public TexasHoldemCheckRequest(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Set by the field initializer rather than the constructor.
     */
    @SerializedName("t")
    private final String type = MessageType.CHECK.getContent();

    @SerializedName("rid")
    private final String roomId;
}
