/*
 * Wraps the list of group applicants that Gson reads from the JSON key "chats".
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.socket.response.ApplyGroupUserResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplyUserList {

    @SerializedName("chats")
    private List<ApplyGroupUserResponse> applyUsers;

    public ApplyUserList() {
    }

    /**
     * Returns null, not an empty list, when "chats" is absent, because the field has no
     * initializer.
     */
    public List<ApplyGroupUserResponse> getApplyUsers() {
        return applyUsers;
    }
}
