/*
 * Holds an incoming check notice, adding the room and the acting user's id (keys rid and from_id)
 * to SocketBaseResponse.
 */
package com.lorrarex.kratos.game.texasHoldem.data.response;

import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.google.gson.annotations.SerializedName;

public class TexasHoldemCheckResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -7273300939142086935L;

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
