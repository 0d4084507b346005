/*
 * Gson fills the room id as a String from "rid" and the affected user id as an int from "uid";
 * both are only read back through getters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * 房主删除助播权限后推送给直播间的推送
 */

public class RemoveAssistResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 8725787212386609374L;

    /** 房间号 */
    @SerializedName("rid")
    protected String roomId;

    /** 用户ID */
    @SerializedName("uid")
    protected int userId;

    /**
     * @return roomId
     */
    public String getRoomId() {
        return roomId;
    }

    /**
     * @return userId
     */
    public int getUserId() {
        return userId;
    }

}
