/*
 * Holds an incoming fold notice, adding the room and the acting user's id (keys rid and from_id)
 * to the fields of SocketBaseResponse and exposing them through read-only getters.
 */
package com.lorrarex.kratos.game.texasHoldem.data.response;

import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.google.gson.annotations.SerializedName;

public class FoldResponse extends SocketBaseResponse {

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
