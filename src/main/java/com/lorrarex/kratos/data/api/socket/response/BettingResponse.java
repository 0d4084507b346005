/*
 * Socket response naming a room and the acting user by id and nickname, read from "rid", "from_id"
 * and "from_nick". It matches BetResponse but has no game id or bet details.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class BettingResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 5812917349505681718L;

    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("from_id")
    protected int fromUserId;

    @SerializedName("from_nick")
    protected String fromUserNick;

    /**
     * 获取房间ID
     *
     * @return 房间ID
     */
    public String getRoomId() {
            return roomId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNick() {
        return fromUserNick;
    }
}
