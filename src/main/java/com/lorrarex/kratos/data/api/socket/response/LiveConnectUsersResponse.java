/*
 * Maps a room's connected-users socket payload: the room id, two type codes, the onlySound flag
 * and the invited users with the seconds each has remaining. Gson fills every field from its
 * annotated key, and the getters only read the fields back.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveConnectUsersResponse extends SocketBaseResponse {
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("sdkType")
    private int sdkType;

    @SerializedName("videoServerType")
    private int videoServerType;

    @SerializedName("onlySound")
    private int onlySound;

    public String getRoomId() {
        return roomId;
    }

    public int getSdkType() {
        return sdkType;
    }

    public int getVideoServerType() {
        return videoServerType;
    }

    public int getOnlySound() {
        return onlySound;
    }

    /**
     * This is null when the payload has no inviteUsers key, and it is returned as the same
     * reference by getInviteUsers.
     */
    @SerializedName("inviteUsers")
    private List<UsersInviteUser> inviteUsers;

    public List<UsersInviteUser> getInviteUsers() {
        return inviteUsers;
    }

    /**
     * One entry of inviteUsers. remainSec is the value the payload sent and is never counted down
     * by this class.
     */
    public class UsersInviteUser {
        @SerializedName("inviteUid")
        private int inviteUid;

        @SerializedName("remainSec")
        private int remainSec;

        public int getInviteUid() {
            return inviteUid;
        }

        public int getRemainSec() {
            return remainSec;
        }
    }

}
