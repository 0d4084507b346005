package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message requesting the bet result for a room; only the type and the room id are sent.
 */
public class BetResultRequest implements Serializable {

    private static final long serialVersionUID = 1031407515175054281L;

    @SerializedName("t")
    private final String type = MessageType.BET_RESULT.getContent();

    @SerializedName("rid")
    private final String roomId;

    public BetResultRequest(String roomId) {
        this.roomId = roomId;
    }
}
