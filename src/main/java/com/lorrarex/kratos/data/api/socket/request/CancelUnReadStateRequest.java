package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Marks the chat with a user as read; the user id is a primitive int and cannot be null.
 */
public class CancelUnReadStateRequest implements Serializable{

    private static final long serialVersionUID = 3342093979609117341L;

    @SerializedName("t")
    private final String type = MessageType.CHAT_READ.getContent();

    @SerializedName("uid")
    private final int userId;

    public CancelUnReadStateRequest(int userId) {
        this.userId = userId;
    }
}
