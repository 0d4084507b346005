/*
 * Holds the room id read from a socket message's "rid" key, exposed through one getter.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class HoldMicResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -5538101226049726285L;
    @SerializedName("rid")
    protected String roomId;

    public String getRoomId() {
        return roomId;
    }
}
