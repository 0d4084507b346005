package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sends danmaku text under "c" to a room; this class declares no serialVersionUID.
 */
public class DanmakuRequest implements Serializable {

    @SerializedName("t")
    private final String type = MessageType.DANMAKU.getContent();

    @SerializedName("c")
    private final String content;

    @SerializedName("rid")
    private final String roomId;

    public DanmakuRequest(String content, String roomId) {
        this.content = content;
        this.roomId = roomId;
    }
}
