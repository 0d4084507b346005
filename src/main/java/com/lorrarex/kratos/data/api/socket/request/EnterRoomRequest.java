/*
 * Socket request to enter a room, carrying the room id plus a first marker and a private-live
 * password and key.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnterRoomRequest implements Serializable {
    private static final long serialVersionUID = 80513641375518662L;
    @SerializedName("t")
    private final String type = MessageType.ENTER_ROOM.getContent();
    @SerializedName("rid")
    private final String roomId;
    /**
     * A boxed Integer, like the two String fields below, so callers may pass null for it.
     */
    @SerializedName("first")
    private final Integer first;
    /**
     * Sent under "room_password" even though the field is named privateLivePassword.
     */
    @SerializedName("room_password")
    private final String privateLivePassword;
    @SerializedName("private_live_key")
    private final String privateLiveKey;

    public EnterRoomRequest(String roomId, Integer first, String privateLivePassword, String privateLiveKey) {
        this.roomId = roomId;
        this.first = first;
        this.privateLivePassword = privateLivePassword;
        this.privateLiveKey = privateLiveKey;
    }
}
