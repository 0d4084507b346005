/*
 * Holds a room id, a target user id and a description from the rid, userId and desc keys. Missing
 * keys leave userId at 0 and the strings null.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class KickUserFromRoomResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 6412557938916987117L;
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("userId")
    protected int userId;
    @SerializedName("desc")
    protected String desc;

    public String getRoomId() {
        return roomId;
    }

    public String getDesc() {
        return desc;
    }

    public int getUserId() {
        return userId;
    }
}
