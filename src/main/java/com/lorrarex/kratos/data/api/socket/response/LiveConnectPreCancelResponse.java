/*
 * Parses a socket payload that names a room, two type codes and the invited users, each given only
 * by uid, into fields that are read-only after parsing.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveConnectPreCancelResponse extends SocketBaseResponse {
    @SerializedName("rid")
    protected String roomId;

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

    /**
     * This is null, not empty, when the payload has no inviteUsers key, so code that iterates it
     * must check for null first.
     */
    @SerializedName("inviteUsers")
    private List<PreCancelInviteUser> inviteUsers;

    public List<PreCancelInviteUser> getInviteUsers() {
        return inviteUsers;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing response object.
     */
    public class PreCancelInviteUser{

        @SerializedName("inviteUid")
        private int inviteUid;

        public int getInviteUid() {
            return inviteUid;
        }
    }

}
