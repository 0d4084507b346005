/*
 * Socket request tagged DUUDLE_FINISHED that carries only the room id, under the keys "t" and
 * "rid".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FinishDrawGuessSubjectRequest implements Serializable {
    private static final long serialVersionUID = 4158740318931883676L;
    /**
     * The type tag is fixed for the class, so the room id is the only value a caller supplies.
     */
    @SerializedName("t")
    private final String type = MessageType.DUUDLE_FINISHED.getContent();
    @SerializedName("rid")
    private final String roomId;

    public FinishDrawGuessSubjectRequest(String roomId) {
        this.roomId = roomId;
    }
}
