/*
 * Turns an error response for a group-info request into a call to the static
 * GroupPresenter.onGroupInfoFailure, casting the payload to GroupInfo; one field-free instance is
 * shared by every request.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.GroupInfo;

final class GroupInfoCallback implements ResponseCallback {
    private static final GroupInfoCallback INSTANCE = new GroupInfoCallback();

    private GroupInfoCallback() {
    }

    public static ResponseCallback instance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        GroupPresenter.onGroupInfoFailure(code, message, (GroupInfo) data);
    }
}
