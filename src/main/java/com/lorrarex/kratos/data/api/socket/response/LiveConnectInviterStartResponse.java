/*
 * Holds the payload of one socket message that starts a connection with an invited user. Gson
 * fills each field from the JSON key named in its annotation, and the getters only read the fields
 * back. A key the payload lacks leaves its field at null or 0.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveConnectInviterStartResponse extends SocketBaseResponse {

    /**
     * This field is protected, like authString and domainString, so subclasses can reach it
     * without the getter. The remaining fields are private.
     */
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("sdkType")
    private int sdkType;

    @SerializedName("videoServerType")
    private int videoServerType;

    @SerializedName("msg")
    private String msg;

    @SerializedName("onlySound")
    private int onlySound;

    @SerializedName("inviteUid")
    private int inviteUid;

    @SerializedName("authString")
    protected String authString;

    @SerializedName("domainString")
    protected String domainString;

    public String getRoomId() {
        return roomId;
    }

    public int getSdkType() {
        return sdkType;
    }

    public int getVideoServerType() {
        return videoServerType;
    }

    public String getAuthString() {
        return authString;
    }

    public String getDomainString() {
        return domainString;
    }

    public String getMsg() {
        return msg;
    }

    public int getOnlySound() {
        return onlySound;
    }

    public int getInviteUid() {
        return inviteUid;
    }
}
