/*
 * Gson request body naming a room and a RedEnv id plus a page number and page size, sent under the
 * keys "t", "rid", "redenvid", "page" and "size"; the constructor sets every field once.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

public class RedEnvPageRequest {

    @SerializedName("t")
    public String token;

    @SerializedName("rid")
    public String roomId;

    @SerializedName("redenvid")
    public String redEnvId;

    @SerializedName("page")
    public int page;

    @SerializedName("size")
    public int size;

    public RedEnvPageRequest(String token, String roomId, String redEnvId, int page, int size) {
        this.token = token;
        this.roomId = roomId;
        this.redEnvId = redEnvId;
        this.page = page;
        this.size = size;
    }
}
