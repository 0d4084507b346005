/*
 * Socket response naming a user by id with a description string, read from "uid" and "desc" and
 * exposed only through getters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class ChangeLiveViewerPubMessageStateResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -1626877599680151291L;


    @SerializedName("uid")
    protected int userId;

    @SerializedName("desc")
    protected String desc;

    public int getUserId() {
        return userId;
    }

    public String getDesc() {
        return desc;
    }

}
