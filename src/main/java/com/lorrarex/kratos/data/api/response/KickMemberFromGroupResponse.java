/*
 * Read-only Gson model of the result of removing a member from a group, parsed from the keys uid
 * and group; an absent uid reads as 0.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KickMemberFromGroupResponse implements Serializable {

    private static final long serialVersionUID = -2188106194416580676L;

    // 成功踢出群聊的用户 id
    @SerializedName("uid")
    private int userId;

    // 群组
    @SerializedName("group")
    private Group group;

    public Group getGroup() {
        return group;
    }

    public int getUserId() {
        return userId;
    }
}
