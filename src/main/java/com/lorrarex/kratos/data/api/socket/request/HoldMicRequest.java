/*
 * Socket request tagged HOLD_MIC for a room. It carries only the room id, and the type tag comes
 * from MessageType, not from a constructor argument.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HoldMicRequest implements Serializable {
    private static final long serialVersionUID = -1107010349306595682L;
    @SerializedName("t")
    private final String type = MessageType.HOLD_MIC.getContent();
    @SerializedName("rid")
    private final String roomId;
    public HoldMicRequest(String roomId) {
        this.roomId = roomId;
    }
}
