/*
 * Serializable socket request tagged with LIVE_CONNECT_STOP that targets either one invited user
 * or, through a flag, everyone in the room. Which constructor is called decides which of inviteUid
 * and closeAll carries a value.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveConnectStopRequest implements Serializable {
    @SerializedName(value ="t")
    private final String type = MessageType.LIVE_CONNECT_STOP.getContent();
    @SerializedName(value = "rid")
    private String roomId;
    @SerializedName(value = "inviteUid")
    private int inviteUid;
    @SerializedName(value = "closeAll")
    private int closeAll;

    private static final long serialVersionUID = 4791749891058423776L;

    public LiveConnectStopRequest(String roomId, int inviteUid) {
        this.roomId = roomId;
        this.inviteUid = inviteUid;
    }


    public LiveConnectStopRequest(String roomId, boolean closeAll) {
        this.roomId = roomId;
        // Example: closeAll true gives 1 while inviteUid stays 0; both are ints, so Gson still
        // writes each of them.
        this.closeAll = closeAll? 1:0;
    }
}
