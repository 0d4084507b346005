/*
 * Signals that game gid stopped in room rid, on top of the type and code from SocketBaseResponse.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class StopGameResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -7473893039519317562L;

    @SerializedName(value = "rid")
    protected String roomId;

    /**
     * A missing gid reads as 0.
     */
    @SerializedName(value = "gid")
    protected int gameId;

    public String getRoomId() {
        return roomId;
    }

    public int getGameId() {
        return gameId;
    }

}
