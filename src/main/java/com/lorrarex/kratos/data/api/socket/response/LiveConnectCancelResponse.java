/*
 * Holds a room id, inviteUid and the sdkType and videoServerType ints read from their JSON keys.
 * It has getters only, so the values come from parsing.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveConnectCancelResponse extends SocketBaseResponse {

    /**
     * Absent keys leave roomId null and the ints at 0.
     */
    @SerializedName("rid")
    private String roomId;
    @SerializedName("inviteUid")
    private int inviteUid;  // 邀请人ID

    @SerializedName("sdkType")
    private int sdkType;

    @SerializedName("videoServerType")
    private int videoServerType;

    public String getRoomId() {
        return roomId;
    }

    public int getSdkType() {
        return sdkType;
    }

    public int getVideoServerType() {
        return videoServerType;
    }

    public int getInviteUid() {
        return inviteUid;
    }
}
