package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message requesting the past bet results of a room; only the type and the room id are
 * sent.
 */
public class DiceBetHisRequest implements Serializable {

    private static final long serialVersionUID = -8544344713767719033L;
    @SerializedName("t")
    private final String type = MessageType.GET_HIS_BET_RESULT.getContent();

    @SerializedName("rid")
    private final String roomId;

    public DiceBetHisRequest(String roomId) {
        this.roomId = roomId;
    }
}
