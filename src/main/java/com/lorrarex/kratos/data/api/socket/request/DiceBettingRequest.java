package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message signalling betting in a room; it pairs with the unbetting request.
 */
public class DiceBettingRequest implements Serializable{
    private static final long serialVersionUID = -6064933312182540658L;

    @SerializedName("t")
    private final String type = MessageType.BETTING.getContent();

    @SerializedName("rid")
    private final String roomId;

    public DiceBettingRequest(String roomId) {
        this.roomId = roomId;
    }

}
