package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * The banker chosen for the round and the multiplier the banker took.
 */
public class BankerResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 1L;
    @SerializedName("uid")
    protected int userId;
    /**
     * The banker's multiplier; a reply without the key leaves 0.
     */
    @SerializedName("mul")
    protected int mul;

    public int getUserId() {
        return userId;
    }

    public int getMul() {
        return mul;
    }
}
