/*
 * Serializable socket request that sends only a room id under rid with the GET_RESULT tag, which
 * alone separates it from other rid-only requests.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PublicAnswerRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.GET_RESULT.getContent();
    @SerializedName("rid")
    private final String roomId;

    private static final long serialVersionUID = -5554807488790757543L;

    public PublicAnswerRequest(String roomId) {
        this.roomId = roomId;
    }
}
