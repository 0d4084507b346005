/*
 * Socket request tagged LIKE for a room, with a like count under "n" and a special marker under
 * "special".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikeRequest implements Serializable {
    private static final long serialVersionUID = -1720442898388704466L;
    @SerializedName("t")
    private final String type = MessageType.LIKE.getContent();
    @SerializedName("rid")
    private final String roomId;
    @SerializedName("n")
    private final int likeCount;
    /**
     * A boxed Integer rather than a boolean, so callers may pass null as well as a number.
     */
    @SerializedName("special")
    private final Integer isSpecial;

    public LikeRequest(String roomId, int likeCount, Integer isSpecial) {
        this.roomId = roomId;
        this.likeCount = likeCount;
        this.isSpecial = isSpecial;
    }
}
