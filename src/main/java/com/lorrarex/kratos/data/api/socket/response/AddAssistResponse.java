/*
 * Gson-mapped socket message extending SocketBaseResponse that carries a room id, a viewer's user
 * id and that viewer's message text, read from the JSON keys "rid", "uid" and "msg" and exposed
 * only through getters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class AddAssistResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -4668826657380260572L;

    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    /**
     * 直播间观众id
     */
    @SerializedName("uid")
    protected int userId;

    /**
     * 直播间说的话
     */
    @SerializedName("msg")
    protected String message;

    /**
     * 获取房间ID
     *
     * @return 房间ID
     */
    public String getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }

}
