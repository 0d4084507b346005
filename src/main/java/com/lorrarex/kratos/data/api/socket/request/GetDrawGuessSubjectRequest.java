/*
 * Socket request tagged DUUDLE for a room that carries only the room id.
 * FinishDrawGuessSubjectRequest sends the matching DUUDLE_FINISHED tag.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetDrawGuessSubjectRequest implements Serializable {
    private static final long serialVersionUID = -6037989756411236964L;
    @SerializedName("t")
    private final String type = MessageType.DUUDLE.getContent();
    @SerializedName("rid")
    private final String roomId;

    public GetDrawGuessSubjectRequest(String roomId) {
        this.roomId = roomId;
    }
}
