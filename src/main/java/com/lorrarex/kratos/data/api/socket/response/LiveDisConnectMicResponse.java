package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * A connected mic was closed in a room: whose connection (inviteUid) and who closed it (uid).
 */
public class LiveDisConnectMicResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 1L;
    /**
     * The room the mic was closed in.
     */
    @SerializedName("rid")
    private String rid;
    /**
     * inviteUid names whose connection ended and uid who ended it; both read 0 when the reply
     * omits them.
     */
    @SerializedName("inviteUid")
    private int inviteUid;
    @SerializedName("uid")
    private int uid;

    public String getRid() {
        return rid;
    }

    public int getInviteUid() {
        return inviteUid;
    }

    public int getUid() {
        return uid;
    }
}
