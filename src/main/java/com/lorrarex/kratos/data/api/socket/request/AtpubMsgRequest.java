package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Message that sends chat text with a list of ids; the room id here is an int, not a String as in
 * most other requests.
 */
public class AtpubMsgRequest implements Serializable {

    @SerializedName("t")
    private String type = MessageType.AT_PUB_MSG.getContent();

    @SerializedName("c")
    private String chatMessage;

    @SerializedName("rid")
    private int roomId;

    @SerializedName("ids")
    private Integer[] ids;

    public AtpubMsgRequest(String chatMessage, int roomId, Integer[] ids) {
        this.chatMessage = chatMessage;
        this.roomId = roomId;
        this.ids = ids;
    }
}
