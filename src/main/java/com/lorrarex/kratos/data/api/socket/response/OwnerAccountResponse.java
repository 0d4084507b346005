/*
 * Reports a room owner's blue diamond balance from a socket payload, together with the room id.
 * Gson fills the protected fields and the getters only read them.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class OwnerAccountResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 6305564394838600206L;
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("owner_blue_diamond_num")
    protected int ownerBlueDiamondNum;

    public String getRoomId() {
        return roomId;
    }

    public int getOwnerBlueDiamondNum() {
        return ownerBlueDiamondNum;
    }
}
