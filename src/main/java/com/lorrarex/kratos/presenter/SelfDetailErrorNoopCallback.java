/*
 * Shared error handler with no state that forwards the code, message and payload, cast to
 * UserDetailInfo, to the static UserPresenter.noOpUserDetail. The cast runs first, so a non-null
 * payload of another type throws ClassCastException whatever that method does.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class SelfDetailErrorNoopCallback implements ResponseCallback {
    private static final SelfDetailErrorNoopCallback INSTANCE = new SelfDetailErrorNoopCallback();

    private SelfDetailErrorNoopCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        UserPresenter.noOpUserDetail(code, error, (UserDetailInfo) data);
    }
}
