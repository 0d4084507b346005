/*
 * Gson request body carrying a token, a room id and a RedEnv id under the keys "t", "rid" and
 * "redenvid"; the constructor sets all three.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

public class RedEnvRequest {

    @SerializedName("t")
    public String token;

    @SerializedName("rid")
    public String roomId;

    @SerializedName("redenvid")
    public String redEnvId;

    public RedEnvRequest(String token, String roomId, String redEnvId) {
        this.token = token;
        this.roomId = roomId;
        this.redEnvId = redEnvId;
    }
}
