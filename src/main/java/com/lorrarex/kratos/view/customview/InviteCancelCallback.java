/*
 * A single shared ResponseCallback that passes an error code, a message and an InviteResponse
 * payload to SearchFriendItemView.logWeiboInviteError. One instance can serve every caller because
 * it holds no fields.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.InviteResponse;

final class InviteCancelCallback implements ResponseCallback {
    private static final InviteCancelCallback INSTANCE = new InviteCancelCallback();

    private InviteCancelCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        SearchFriendItemView.logWeiboInviteError(code, message, (InviteResponse) data);
    }
}
