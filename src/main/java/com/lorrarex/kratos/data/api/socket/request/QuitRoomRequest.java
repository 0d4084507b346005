/*
 * Serializable socket request for leaving a room: only the room id and the QUIT_ROOM tag go out,
 * under rid and t.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuitRoomRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.QUIT_ROOM.getContent();
    @SerializedName("rid")
    private final String roomId;

    private static final long serialVersionUID = -7477752458026699091L;

    public QuitRoomRequest(String roomId) {
        this.roomId = roomId;
    }
}
