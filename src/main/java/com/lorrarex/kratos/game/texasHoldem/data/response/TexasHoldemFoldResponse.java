/*
 * Holds the socket message for a fold in a Texas Hold'em room. Gson fills it from the rid and
 * from_id keys, and callers read it only through the two getters.
 */
package com.lorrarex.kratos.game.texasHoldem.data.response;

import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.google.gson.annotations.SerializedName;

public class TexasHoldemFoldResponse extends SocketBaseResponse{
    private static final long serialVersionUID = -5699993837812598982L;
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("from_id")
    protected int fromUserId;

    public String getRoomId() {
        return roomId;
    }

    public int getFromUserId() {
        return fromUserId;
    }
}
