/*
 * Socket response whose only field of its own is the room id, which Gson reads from the "rid" key
 * and the getter returns unchanged.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class AddSeatResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 84103363803332659L;
    /**
     * 房间ID
     */
    @SerializedName("rid")
    protected String roomId;

    /**
     * 获取房间ID
     *
     * @return 房间ID
     */
    public String getRoomId() {
        return roomId;
    }

}
