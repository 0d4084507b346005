/*
 * Serializable payload whose event type is passed in by the caller instead of fixed. The same
 * class can therefore carry any message type whose body is just "t" and "rid". Both fields are
 * final.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeatRequest implements Serializable {
    private static final long serialVersionUID = -1393267400942734989L;
    @SerializedName("t")
    private final String type;
    @SerializedName("rid")
    private final String roomId;

    public SeatRequest(String type, String roomId) {
        this.type = type;
        this.roomId = roomId;
    }
}
