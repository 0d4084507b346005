/*
 * Serializable socket request with only a room id and the PHONE tag; no state value is sent, so
 * the tag alone distinguishes it.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerPhoneCallingStateRequest implements Serializable {

    @SerializedName("t")
    private final String type = MessageType.PHONE.getContent();
    @SerializedName("rid")
    private final String roomId;

    private static final long serialVersionUID = 2750745061101239682L;

    public PlayerPhoneCallingStateRequest(String roomId) {
        this.roomId = roomId;
    }
}
