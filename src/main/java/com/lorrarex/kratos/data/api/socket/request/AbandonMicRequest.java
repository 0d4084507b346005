/*
 * Gson serialises this request to JSON for the socket, asking the server to drop the mic in the
 * room given by "rid"; the "t" key is fixed by the class.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AbandonMicRequest implements Serializable{

    private static final long serialVersionUID = -6647938182911759291L;
    @SerializedName("t")
    private final String type = MessageType.DROP_MIC.getContent();

    @SerializedName("rid")
    private final String roomId;

    public AbandonMicRequest(String roomId) {
        this.roomId = roomId;
    }
}
