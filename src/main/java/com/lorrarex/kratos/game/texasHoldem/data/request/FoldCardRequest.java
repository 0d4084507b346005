/*
 * Builds the outgoing fold message for a room, which Gson writes as the fixed FOLD type under key
 * t and the given room id under rid.
 */
package com.lorrarex.kratos.game.texasHoldem.data.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FoldCardRequest implements Serializable {

    private static final long serialVersionUID = -7238999507621759998L;

    public FoldCardRequest(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The type is fixed for the class, so callers supply only the room.
     */
    @SerializedName("t")
    private final String type = MessageType.FOLD.getContent();

    @SerializedName("rid")
    private final String roomId;
}
