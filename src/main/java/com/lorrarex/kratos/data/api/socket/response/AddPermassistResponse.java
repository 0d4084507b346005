/*
 * Read-only socket response holding a user id and a message that Gson fills from the "uid" and
 * "msg" keys, on top of the fields inherited from SocketBaseResponse.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class AddPermassistResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -2208694465644130985L;

    /**
     * 用户ID
     */
    @SerializedName("uid")
    protected int userId;

    /**
     * 消息
     */
    @SerializedName("msg")
    protected String msg;

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    public int getUserId() {
        return userId;
    }

    public String getMsg() {
        return msg;
    }
}
