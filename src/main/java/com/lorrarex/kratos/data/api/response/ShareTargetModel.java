/*
 * Gson-filled share target holding a type code, a Group read from the key groupInfo and a User
 * read from userInfo. It has no setters, so values come only from deserialization.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareTargetModel implements Serializable {
    private static final long serialVersionUID = 2860787477324308644L;
    @SerializedName("type")
    private int type;
    @SerializedName("groupInfo")
    private Group group;
    @SerializedName("userInfo")
    private User userInfo;

    public int getType() {
        return type;
    }

    public Group getGroup() {
        return group;
    }

    public User getUserInfo() {
        return userInfo;
    }

}
