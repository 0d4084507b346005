/*
 * Shared error callback that hands the failure to LiveBlacklistPresenter.showErrorMessage, which
 * shows the server message as a short toast only when a code is present.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class ErrorToastCallback implements ResponseCallback {
    /**
     * The class holds no state, so a single instance is reused.
     */
    private static final ErrorToastCallback INSTANCE = new ErrorToastCallback();

    private ErrorToastCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        LiveBlacklistPresenter.showErrorMessage(code, message, (BaseResponse) response);
    }
}
