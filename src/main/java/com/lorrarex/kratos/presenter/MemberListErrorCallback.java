/*
 * Shared error handler with no state. It shares the MemberList payload type with
 * MemberListCallback and passes the code, message and cast payload to the static
 * GroupMemberPresenter.onMembersError, so no presenter instance is needed on failure.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.MemberList;

final class MemberListErrorCallback
        implements ResponseCallback {
    private static final MemberListErrorCallback INSTANCE = new MemberListErrorCallback();

    private MemberListErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        GroupMemberPresenter.onMembersError(code, error, (MemberList) data);
    }
}
