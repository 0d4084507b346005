/*
 * Socket request tagged FOLD for a room. The type tag is fixed for the class, so the room id is
 * the only value a caller supplies.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FoldRequest implements Serializable {
    private static final long serialVersionUID = -6730518952824894084L;
    @SerializedName("t")
    private final String type = MessageType.FOLD.getContent();
    @SerializedName("rid")
    private final String roomId;

    public FoldRequest(String roomId) {
        this.roomId = roomId;
    }
}
