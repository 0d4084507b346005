package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message signalling unbetting in a room; it pairs with the betting request.
 */
public class DiceUnBettingRequest implements Serializable{

    private static final long serialVersionUID = 3899523708587002065L;

    @SerializedName("t")
    private final String type = MessageType.UNBETTING.getContent();

    @SerializedName("rid")
    private final String roomId;

    public DiceUnBettingRequest(String roomId) {
        this.roomId = roomId;
    }
}
