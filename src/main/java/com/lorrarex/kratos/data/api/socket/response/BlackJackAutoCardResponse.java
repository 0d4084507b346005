/*
 * Socket response giving a room id, the acting user by id and nickname, and a point value, parsed
 * from "rid", "from_id", "from_nick" and "point"; every field is read-only through its getter.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class BlackJackAutoCardResponse extends SocketBaseResponse {


    private static final long serialVersionUID = 1984731858598083178L;

    @SerializedName("rid")
    protected String roomId;

    @SerializedName("from_id")
    protected int fromUserId;

    @SerializedName("from_nick")
    protected String fromNick;

    @SerializedName("point")
    protected int point;

    public String getRoomId() {
        return roomId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public int getPoint() {
        return point;
    }
}
