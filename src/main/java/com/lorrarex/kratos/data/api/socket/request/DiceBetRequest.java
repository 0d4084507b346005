package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Bet message wrapping a dice bet info under "betinfo"; it shares the generic bet type with the
 * other games.
 */
public class DiceBetRequest implements Serializable {

    private static final long serialVersionUID = -641288018336037492L;
    @SerializedName("t")
    private final String type = MessageType.BET.getContent();

    @SerializedName("betinfo")
    private final DiceBetInfo diceBetInfo;

    @SerializedName("rid")
    private final String roomId;

    public DiceBetRequest(DiceBetInfo diceBetInfo, String roomId) {
        this.diceBetInfo = diceBetInfo;
        this.roomId = roomId;
    }
}
