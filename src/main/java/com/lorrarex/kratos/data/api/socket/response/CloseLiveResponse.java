/*
 * Socket response carrying only the room id, read from "rid" as a String and returned unchanged by
 * its getter.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class CloseLiveResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -3728657447343933796L;
    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    public String getRoomId() {
        return roomId;
    }

}
