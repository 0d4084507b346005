/*
 * Read-only payload filled by Gson from the "rid" and "image" keys. It implements Serializable
 * directly instead of extending SocketBaseResponse, and it has no setters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DrawGuessPostImageResponse implements Serializable {
    private static final long serialVersionUID = -1256657386249058619L;
    @SerializedName("rid")
    private String roomId;

    @SerializedName("image")
    private String imageUrl;

    public String getRoomId() {
        return roomId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
