package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message that starts the add-seat step for a room, carrying only the type and the room id.
 */
public class BeginAddSeatRequest implements Serializable {

    private static final long serialVersionUID = -8964598949118940778L;
    @SerializedName("t")
    private final String type = MessageType.BEGIN_ADD_SEAT.getContent();

    @SerializedName("rid")
    private final String roomId;

    public BeginAddSeatRequest(String roomId) {
        this.roomId = roomId;
    }
}
