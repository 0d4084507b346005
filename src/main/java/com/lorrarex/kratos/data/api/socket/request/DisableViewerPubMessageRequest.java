package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Blocks a user's public messages in a room; both the user id and the room id are sent.
 */
public class DisableViewerPubMessageRequest implements Serializable{


    private static final long serialVersionUID = -5384644326884708438L;
    @SerializedName("t")
    private final String type = MessageType.DISABLE_PUB_MESSAGE.getContent();

    @SerializedName("uid")
    private final int userId;

    @SerializedName("rid")
    private final String roomId;

    public DisableViewerPubMessageRequest(int userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }
}
