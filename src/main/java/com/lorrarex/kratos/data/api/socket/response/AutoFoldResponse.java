/*
 * Socket response naming a room and the user behind the event by id and nickname, read from "rid",
 * "from_id" and "from_nick" and exposed through getters only.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class AutoFoldResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 2015216946031793931L;

    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("from_id")
    protected int fromUserId;

    @SerializedName("from_nick")
    protected String fromUserNickName;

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

    public String getFromUserNickName() {
        return fromUserNickName;
    }
}
