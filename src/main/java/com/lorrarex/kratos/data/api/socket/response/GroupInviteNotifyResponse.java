/*
 * Carries one Group object, either passed to the constructor or read from a socket message's
 * "group" key.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.Group;
import com.google.gson.annotations.SerializedName;

public class GroupInviteNotifyResponse extends SocketBaseResponse {
    @SerializedName("group")
    private Group group;

    public GroupInviteNotifyResponse(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }
}
