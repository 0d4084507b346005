package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Bet message wrapping a baccarat bet info under "betinfo"; it shares the generic bet type with
 * the other games.
 */
public class BaijialeBetRequest implements Serializable {

    private static final long serialVersionUID = -5083579662096300617L;
    @SerializedName("t")
    private final String type = MessageType.BET.getContent();

    @SerializedName("betinfo")
    private final BaijialeBetInfo baijialeBetInfo;

    @SerializedName("rid")
    private final String roomId;

    public BaijialeBetRequest(BaijialeBetInfo baijialeBetInfo, String roomId) {
        this.baijialeBetInfo = baijialeBetInfo;
        this.roomId = roomId;
    }
}
