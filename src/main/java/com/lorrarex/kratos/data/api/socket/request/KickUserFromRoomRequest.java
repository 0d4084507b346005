/*
 * Socket request tagged KICK_OUT with a user id and a room id. It matches KickSeatUserRequest
 * field for field and differs only in the type tag.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KickUserFromRoomRequest implements Serializable {
    private static final long serialVersionUID = 8819146960482160341L;
    @SerializedName("t")
    private final String type = MessageType.KICK_OUT.getContent();
    /**
     * Uses the key "userId", not "uid".
     */
    @SerializedName("userId")
    private final int userId;
    @SerializedName("rid")
    private final String roomId;

    public KickUserFromRoomRequest(int userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }
}
