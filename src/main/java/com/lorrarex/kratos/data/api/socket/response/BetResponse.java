/*
 * Socket response reporting a bet by a user in a room, with the user's id and nickname, the game
 * id and the bet details.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class BetResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 2184636323061841318L;

    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("from_id")
    protected int fromUserId;

    @SerializedName("from_nick")
    protected String fromUserNick;

    @SerializedName("betinfo")
    protected Object betInfo;

    @SerializedName("gid")
    protected int gameId;

    /**
     * 获取房间ID
     *
     * @return 房间ID
     */
    public String getRoomId() {
            return roomId;
    }

    /**
     * 获取下注信息
     *
     * @return 下注信息
     */
    public Object getBetInfo() {
        return betInfo;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getFromUserNick() {
        return fromUserNick;
    }

}
