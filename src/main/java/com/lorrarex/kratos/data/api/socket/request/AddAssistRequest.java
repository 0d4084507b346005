package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Socket message that sends the add-assist type together with the room id and the numeric user id
 * it applies to.
 */
public class AddAssistRequest implements Serializable {

    private static final long serialVersionUID = 5557040926416185695L;
    @SerializedName("t")
    private final String type = MessageType.ADD_ASSIST.getContent();

    @SerializedName("rid")
    private final String roomId;

    @SerializedName("uid")
    private final int userId;

    public AddAssistRequest(String roomId, int userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
