/*
 * Carries a room id, an invite list and two integer type codes. An instance is either parsed from
 * a socket payload by Gson or built directly in code through the constructor.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveConnectMicResponse extends SocketBaseResponse {
    @SerializedName("rid")
    private String rid;

    @SerializedName("inviteInfo")
    private List<ConnectMicInviteInfo> inviteInfo;

    @SerializedName("sdkType")
    private int sdkType;

    @SerializedName("videoServerType")
    private int videoServerType;

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getInviteInfo.
     */
    public LiveConnectMicResponse(int sdkType, String rid, int videoServerType, List<ConnectMicInviteInfo> inviteInfo) {
        this.sdkType = sdkType;
        this.rid = rid;
        this.videoServerType = videoServerType;
        this.inviteInfo = inviteInfo;
    }

    public int getSdkType() {
        return sdkType;
    }

    public String getRid() {
        return rid;
    }

    public int getVideoServerType() {
        return videoServerType;
    }

    public List<ConnectMicInviteInfo> getInviteInfo() {
        return inviteInfo;
    }
}
