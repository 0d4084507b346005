package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Queries unread chat state; the user id is a boxed Integer, so a null value may be passed in.
 */
public class ChatUnReadRequest implements Serializable{

    private static final long serialVersionUID = 3342093979609117341L;

    @SerializedName("t")
    private final String type = MessageType.CHAT_UNREAD.getContent();

    @SerializedName("uid")
    private final Integer userId;

    public ChatUnReadRequest(Integer userId) {
        this.userId = userId;
    }
}
