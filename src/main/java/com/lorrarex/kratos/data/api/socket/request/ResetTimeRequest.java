/*
 * Serializable socket request holding just a room id and the RESET_TIME tag, written by Gson under
 * rid and t.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResetTimeRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.RESET_TIME.getContent();
    @SerializedName("rid")
    private final String roomId;

    private static final long serialVersionUID = -1483963697084181408L;

    public ResetTimeRequest(String roomId) {
        this.roomId = roomId;
    }
}
