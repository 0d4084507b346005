/*
 * Error handler with no state, kept as one eager instance, that sends a failed clear request's
 * code, message and payload to the static UserPresenter.onClearError; every getInstance call
 * returns that same object.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class ClearErrorCallback
        implements ResponseCallback {
    private static final ClearErrorCallback INSTANCE = new ClearErrorCallback();

    private ClearErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        UserPresenter.onClearError(code, error, (Void) data);
    }
}
