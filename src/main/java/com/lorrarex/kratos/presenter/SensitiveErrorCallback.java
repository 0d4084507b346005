/*
 * Stateless error callback for the sensitive-word check: one shared instance casts data to
 * SensitiveResponse and forwards to the static onSensitiveCheckError, which shows a network error
 * toast whatever the code.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.SensitiveResponse;

final class SensitiveErrorCallback implements ResponseCallback {
    private static final SensitiveErrorCallback instance = new SensitiveErrorCallback();

    private SensitiveErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        ScreenshotSharePresenter.onSensitiveCheckError(code, message, (SensitiveResponse) data);
    }
}
