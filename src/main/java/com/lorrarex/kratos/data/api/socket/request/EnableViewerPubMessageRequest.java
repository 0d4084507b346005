/*
 * Socket request carrying the ENABLE_PUB_MESSAGE type, a user id and a room id under the keys "t",
 * "uid" and "rid".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnableViewerPubMessageRequest implements Serializable {
    private static final long serialVersionUID = 4815633393474160036L;
    /**
     * Set from the MessageType constant, so each instance tags itself without the caller passing a
     * type.
     */
    @SerializedName("t")
    private final String type = MessageType.ENABLE_PUB_MESSAGE.getContent();
    @SerializedName("uid")
    private final int userId;
    @SerializedName("rid")
    private final String roomId;

    public EnableViewerPubMessageRequest(int userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }
}
