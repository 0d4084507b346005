/*
 * Read-only holder for a seat kick message: the room, the acting user, the target user and a
 * description, each from its JSON key.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class KickSeatUserResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -1139036283108770818L;
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("from_id")
    protected int fromUserId;
    /**
     * This key is camelCase "userId" while from_id is snake_case, so each must match the incoming
     * JSON exactly.
     */
    @SerializedName("userId")
    protected int userId;
    @SerializedName("desc")
    protected String desc;

    public String getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public String getDesc() {
        return desc;
    }

    public int getFromUserId() {
        return fromUserId;
    }
}
