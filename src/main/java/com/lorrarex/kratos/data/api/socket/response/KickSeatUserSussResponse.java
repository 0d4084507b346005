/*
 * Carries the same four keys and types as KickSeatUserResponse (rid, userId, from_id, desc). It
 * has getters only, so its values come solely from the parsed JSON.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class KickSeatUserSussResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 7173101918338941395L;
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("userId")
    protected int userId;
    /**
     * An absent key leaves the int ids at 0 and the strings null.
     */
    @SerializedName("from_id")
    protected int fromUserId;
    @SerializedName("desc")
    protected String desc;

    public String getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getDesc() {
        return desc;
    }
}
