/*
 * Serializable socket request sending an image URL for a room, tagged with DUUDLE_IMAGE; Gson
 * writes the URL under image and the room under rid.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostDrawGuessSubjectImageRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.DUUDLE_IMAGE.getContent();
    @SerializedName("rid")
    private final String roomId;
    @SerializedName("image")
    private final String imageUrl;

    private static final long serialVersionUID = -8188890346071960561L;

    /**
     * Both strings are stored as given; under Gson's default settings a null one is left out of
     * the JSON.
     */
    public PostDrawGuessSubjectImageRequest(String roomId, String imageUrl) {
        this.roomId = roomId;
        this.imageUrl = imageUrl;
    }
}
