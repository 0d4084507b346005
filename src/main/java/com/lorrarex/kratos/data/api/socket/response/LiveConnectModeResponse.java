/*
 * Reports a room's connection mode as the integer read from the model key.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveConnectModeResponse extends SocketBaseResponse {
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("model")
    private int model;

    public String getRoomId() {
        return roomId;
    }

    public int getModel() {
        return model;
    }

    /**
     * Returns true only when model equals 2. A missing key leaves model at 0, which gives false.
     */
    public boolean isExplainMode() {
        return model == 2;
    }
}
