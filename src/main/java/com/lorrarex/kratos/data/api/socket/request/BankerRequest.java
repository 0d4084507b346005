package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankerRequest implements Serializable {

    private static final long serialVersionUID = -6614052315067189622L;
    @SerializedName("t")
    private final String type = MessageType.BANKER.getContent();

    /**
     * The default of 1 never reaches the wire, because the constructor always assigns the passed
     * multiplier.
     */
    @SerializedName("mul")
    private int mul = 1;

    @SerializedName("rid")
    private final String roomId;

    public BankerRequest(String roomId, int mul) {
        this.roomId = roomId;
        this.mul = mul;
    }
}
