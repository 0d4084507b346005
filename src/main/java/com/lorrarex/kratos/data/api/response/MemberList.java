/*
 * Binds the JSON key list to a list of GroupMember objects for Gson.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberList {
    @SerializedName(value = "list")
    private List<GroupMember> groupMembers;

    /**
     * Returns null, not an empty list, when the JSON has no list key.
     */
    public List<GroupMember> getGroupMembers() {
        return groupMembers;
    }

}
