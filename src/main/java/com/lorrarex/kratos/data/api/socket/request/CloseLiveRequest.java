package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message that closes the live session of a room; only the type and the room id are sent.
 */
public class CloseLiveRequest implements Serializable {

    private static final long serialVersionUID = -131746256652805320L;

    @SerializedName("t")
    private final String type = MessageType.CLOSE_LIVE.getContent();

    @SerializedName("rid")
    private final String roomId;

    public CloseLiveRequest(String roomId) {
        this.roomId = roomId;
    }
}
