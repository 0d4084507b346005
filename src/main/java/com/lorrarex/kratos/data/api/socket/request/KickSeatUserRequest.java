/*
 * Socket request tagged KICK_SEAT that names a user id and a room.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KickSeatUserRequest implements Serializable {
    private static final long serialVersionUID = -641288018336037492L;
    @SerializedName("t")
    private final String type = MessageType.KICK_SEAT.getContent();
    /**
     * Serialized under the camel-case key "userId", not the "uid" key that other requests here use
     * for a user id.
     */
    @SerializedName("userId")
    private final int userId;
    @SerializedName("rid")
    private final String roomId;

    public KickSeatUserRequest(int userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }
}
