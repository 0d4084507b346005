/*
 * Stateless singleton ResponseCallback that passes every response to
 * VoidRequestPresenter.onVoidResult, casting the payload to Void, so it must be null; one shared
 * instance serves all callers.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class VoidResultCallback implements ResponseCallback {
    private static final VoidResultCallback INSTANCE = new VoidResultCallback();

    private VoidResultCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        VoidRequestPresenter.onVoidResult(code, message, (Void) data);
    }
}
