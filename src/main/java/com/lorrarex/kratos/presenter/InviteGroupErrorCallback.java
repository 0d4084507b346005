/*
 * Routes a ResponseCallback to the presenter's static onInviteError. It forwards the response code
 * and message and casts the data payload to InviteGroupResult.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.InviteGroupResult;

final class InviteGroupErrorCallback implements ResponseCallback {

    private final ChatGroupCreatePresenter presenter;

    private InviteGroupErrorCallback(ChatGroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(ChatGroupCreatePresenter presenter) {
        return new InviteGroupErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(ChatGroupCreatePresenter presenter) {
        return new InviteGroupErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String str, Object obj) {
        // A null payload is forwarded as null. A payload of another type throws ClassCastException
        // before onInviteError is reached.
        ChatGroupCreatePresenter.onInviteError(this.presenter, code, str, (InviteGroupResult) obj);
    }
}
