/*
 * Wraps the room user list that a socket payload sends under the users key. getUserDatas returns
 * that same list reference, or null when the key is absent.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveUsersResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -4866552707859090651L;

    @SerializedName("users")
    protected List<RoomInfoUserData> userDatas;

    public List<RoomInfoUserData> getUserDatas() {
        return userDatas;
    }
}
