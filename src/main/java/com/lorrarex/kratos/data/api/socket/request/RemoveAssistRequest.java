/*
 * Serializable socket request naming a room and a user id, tagged with REMOVE_ASSIST and written
 * as rid, uid and t.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemoveAssistRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.REMOVE_ASSIST.getContent();
    @SerializedName("rid")
    private final String roomId;
    @SerializedName("uid")
    private final int userId;

    private static final long serialVersionUID = 6306204868780411564L;

    /**
     * Unlike RemovePermassistRequest, this one also sends a room id.
     */
    public RemoveAssistRequest(String roomId, int userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
