package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * Start of the raise round: the user whose turn it is and each seated user's multiplier
 * by user id (-1 for a user out of the round).
 */
public class BeginRaiseResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 1L;
    @SerializedName("uid")
    protected int userId;
    /**
     * Keys are user ids in string form, since JSON object keys are strings: look up user 42 as
     * "42". Null when the key is absent.
     */
    @SerializedName("mul")
    protected Map<String, Integer> mul;

    public int getUserId() {
        return userId;
    }

    public Map<String, Integer> getMul() {
        return mul;
    }
}
