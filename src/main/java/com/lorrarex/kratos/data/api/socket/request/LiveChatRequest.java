/*
 * Socket request tagged PUB_MESSAGE that sends a chat message under "c" to the room given under
 * "rid".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveChatRequest implements Serializable {
    private static final long serialVersionUID = -5266459900054796392L;
    @SerializedName("t")
    private final String type = MessageType.PUB_MESSAGE.getContent();
    @SerializedName("c")
    private final String message;
    @SerializedName("rid")
    private final String roomId;

    /**
     * Takes the message before the room id. Both are Strings, so swapped arguments still compile.
     */
    public LiveChatRequest(String message, String roomId) {
        this.message = message;
        this.roomId = roomId;
    }
}
