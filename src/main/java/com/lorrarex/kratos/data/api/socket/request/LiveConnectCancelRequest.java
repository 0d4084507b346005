/*
 * Serializable socket request that pairs a room id with an invited user's id and the
 * LIVE_CONNECT_CANCEL type tag, written by Gson as rid, inviteUid and t.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveConnectCancelRequest implements Serializable {
    @SerializedName(value ="t")
    private final String type = MessageType.LIVE_CONNECT_CANCEL.getContent();
    @SerializedName(value = "rid")
    private String roomId;
    @SerializedName(value = "inviteUid")
    private int inviteUid;

    private static final long serialVersionUID = 4791749891058423776L;

    public LiveConnectCancelRequest(String roomId, int inviteUid) {
        this.roomId = roomId;
        this.inviteUid = inviteUid;
    }
}
