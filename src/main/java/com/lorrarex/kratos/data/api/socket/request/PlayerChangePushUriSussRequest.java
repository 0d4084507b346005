/*
 * Serializable socket request carrying a room id and a long time value, tagged with
 * CHANGE_PUSH_URL_SUSS and written as t, rid and ts.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerChangePushUriSussRequest implements Serializable {

    @SerializedName("t")
    private final String type = MessageType.CHANGE_PUSH_URL_SUSS.getContent();
    @SerializedName("rid")
    private final String roomId;
    /**
     * Kept as a long and sent as a JSON number; no unit conversion happens here.
     */
    @SerializedName("ts")
    private final long liveStreamUpdateTime;

    private static final long serialVersionUID = -3173554619201406930L;

    public PlayerChangePushUriSussRequest(String roomId, long liveStreamUpdateTime) {
        this.roomId = roomId;
        this.liveStreamUpdateTime = liveStreamUpdateTime;
    }
}
