/*
 * Shared ResponseCallback with no fields, passed to DataClient.followUsers. It forwards to
 * RecommendPresenter.ignoreFollowError, whose body is empty, so a response reaching it changes
 * nothing.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class RecommendErrorCallback implements ResponseCallback {
    private static final RecommendErrorCallback INSTANCE = new RecommendErrorCallback();

    private RecommendErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object o) {
        RecommendPresenter.ignoreFollowError(code, message, (Void) o);
    }
}
