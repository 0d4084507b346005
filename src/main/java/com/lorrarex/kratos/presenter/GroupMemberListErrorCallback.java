/*
 * Routes an error response for a member-list request to the static
 * GroupPresenter.onMembersFailure, casting the payload to GroupMemberList; a single field-free
 * instance is shared by every caller.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.GroupMemberList;

final class GroupMemberListErrorCallback implements ResponseCallback {
    private static final GroupMemberListErrorCallback INSTANCE = new GroupMemberListErrorCallback();

    private GroupMemberListErrorCallback() {
    }

    public static ResponseCallback instance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object payload) {
        GroupPresenter.onMembersFailure(code, message, (GroupMemberList) payload);
    }
}
