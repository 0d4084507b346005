package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message to buy a clue in the given room; only the type and the room id are sent.
 */
public class BuyClueRequest implements Serializable{

    private static final long serialVersionUID = -1402764370639741915L;

    @SerializedName("t")
    private final String type = MessageType.CLUE.getContent();

    @SerializedName("rid")
    private final String roomId;

    public BuyClueRequest(String roomId) {
        this.roomId = roomId;
    }
}
