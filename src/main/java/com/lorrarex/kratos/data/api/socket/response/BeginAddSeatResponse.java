/*
 * Socket response carrying only a room id, parsed from the "rid" key and returned unchanged by its
 * getter.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class BeginAddSeatResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 7629566684438130195L;

    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    public String getRoomId() {
        return roomId;
    }
}
