/*
 * Socket request tagged LEAVE_SEAT for a room. The type tag is fixed for the class, so the room id
 * is the only value a caller supplies.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaveSeatRequest implements Serializable {
    private static final long serialVersionUID = -8656537042878357880L;
    @SerializedName("t")
    private final String type = MessageType.LEAVE_SEAT.getContent();
    @SerializedName("rid")
    private final String roomId;

    public LeaveSeatRequest(String roomId) {
        this.roomId = roomId;
    }
}
