package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeginDealRequest implements Serializable {

    private static final long serialVersionUID = -6614052315067189622L;
    @SerializedName("t")
    private final String type = MessageType.BEGIN_DEAL.getContent();

    @SerializedName("rid")
    private final String roomId;

    /**
     * A primitive boolean, so Gson always writes "participate" as true or false and never drops it
     * as a null.
     */
    @SerializedName("participate")
    private final boolean participate;

    public BeginDealRequest(String roomId, boolean participate) {
        this.roomId = roomId;
        this.participate = participate;
    }
}
