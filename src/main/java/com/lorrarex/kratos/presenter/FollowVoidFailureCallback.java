/*
 * Singleton failure callback that forwards the code, message and response to the static
 * UserProfilePresenter.onReportError. The response is cast to Void, so only null gets through
 * without a ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class FollowVoidFailureCallback implements ResponseCallback {

    private static final FollowVoidFailureCallback INSTANCE = new FollowVoidFailureCallback();

    private FollowVoidFailureCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        UserProfilePresenter.onReportError(code, message, (Void) response);
    }
}
