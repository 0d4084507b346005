/*
 * Gson request body for the RaSound switch message, sent under the short JSON keys "t", "rid",
 * "status" and "uid"; the type is fixed from MessageType when the object is created, and the
 * constructor fills the rest.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

public class RaSoundSwitchRequest {

    /**
     * 消息类型
     */
    @SerializedName("t")
    public String type = MessageType.RASOUND_SWITCH.getContent();

    /**
     * 房间ID
     */
    @SerializedName("rid")
    public String roomId;

    @SerializedName("status")
    public int status;

    @SerializedName("uid")
    public int userId;

    public RaSoundSwitchRequest(int status, String roomId, int userId) {
        this.status = status;
        this.roomId = roomId;
        this.userId = userId;
    }

}
