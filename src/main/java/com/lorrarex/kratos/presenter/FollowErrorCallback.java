/*
 * Shared error handler with no state: it hands the code, message and payload, cast to
 * FollowResponse, to the static UserPresenter.onFollowError. No presenter instance is involved on
 * this path.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowErrorCallback implements ResponseCallback {
    private static final FollowErrorCallback INSTANCE = new FollowErrorCallback();

    private FollowErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        UserPresenter.onFollowError(code, error, (FollowResponse) data);
    }
}
