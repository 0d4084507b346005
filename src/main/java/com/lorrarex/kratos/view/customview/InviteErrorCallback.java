/*
 * A single shared ResponseCallback that forwards a code, a message and an InviteResponse payload
 * to SearchFriendItemView.logSmsInviteError. It has no fields, so all requests can reuse the same
 * instance.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.InviteResponse;

final class InviteErrorCallback implements ResponseCallback {
    private static final InviteErrorCallback INSTANCE = new InviteErrorCallback();

    private InviteErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        SearchFriendItemView.logSmsInviteError(code, message, (InviteResponse) data);
    }
}
