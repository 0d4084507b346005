/*
 * Serializable socket request sending a like count for one room, tagged with NEW_LIKE and written
 * by Gson under t, rid and n.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewLikeRequest implements Serializable {

    @SerializedName("t")
    private final String type = MessageType.NEW_LIKE.getContent();
    @SerializedName("rid")
    private final String roomId;
    @SerializedName("n")
    private final int likeCount;

    private static final long serialVersionUID = -6340786335589192277L;

    /**
     * The count is not checked, so zero or negative values go out as given.
     */
    public NewLikeRequest(String roomId, int likeCount) {
        this.roomId = roomId;
        this.likeCount = likeCount;
    }
}
