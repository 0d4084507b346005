package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message asking to add a seat in the given room; only the type and room id are sent.
 */
public class AddSeatRequest implements Serializable{
    private static final long serialVersionUID = 4117156717552149837L;

    @SerializedName("t")
    private final String type = MessageType.ADD_SEAT.getContent();

    @SerializedName("rid")
    private final String roomId;

    public AddSeatRequest(String roomId) {
        this.roomId = roomId;
    }

}
