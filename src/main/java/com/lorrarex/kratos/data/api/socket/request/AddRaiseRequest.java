package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddRaiseRequest implements Serializable {

    private static final long serialVersionUID = -6614052315067189622L;
    @SerializedName("t")
    private final String type = MessageType.RAISE.getContent();

    /**
     * The initial value 1 is always overwritten by the constructor, so "mul" carries whatever the
     * caller passes.
     */
    @SerializedName("mul")
    private int mul = 1;

    @SerializedName("rid")
    private final String roomId;

    public AddRaiseRequest(String roomId, int mul) {
        this.roomId = roomId;
        this.mul = mul;
    }
}
