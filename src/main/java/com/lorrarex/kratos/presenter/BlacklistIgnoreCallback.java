/*
 * Shared error callback for unblock requests that passes the code, message and response to
 * LiveBlacklistPresenter.onUnblockResult, whose body is empty, so such failures have no visible
 * effect.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class BlacklistIgnoreCallback implements ResponseCallback {
    /**
     * The class holds no state, so this one instance serves every request.
     */
    private static final BlacklistIgnoreCallback INSTANCE = new BlacklistIgnoreCallback();

    private BlacklistIgnoreCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        LiveBlacklistPresenter.onUnblockResult(code, message, (BaseResponse) response);
    }
}
