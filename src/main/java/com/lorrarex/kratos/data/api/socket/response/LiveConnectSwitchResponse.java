/*
 * Reads which two user ids a room's switch message puts in the userMain and userSmall slots. An
 * absent key leaves that id at 0.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveConnectSwitchResponse extends SocketBaseResponse {
    @SerializedName("rid")
    private String roomId;

    @SerializedName("userMain")
    private int userMain;

    @SerializedName("userSmall")
    private int userSmall;

    public String getRoomId() {
        return roomId;
    }

    public int getUserMain() {
        return userMain;
    }

    public int getUserSmall() {
        return userSmall;
    }
}
