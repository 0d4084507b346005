/*
 * Shared ResponseCallback with no fields that passes the response code, message and payload to
 * PrivateLiveSettingPresenter$1.onEmptyFollowResult, casting the payload to Map.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class ErrorCallback implements ResponseCallback {
    private static final ErrorCallback INSTANCE = new ErrorCallback();

    private ErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object o) {
        // A payload that is not a Map makes the cast throw, while null passes through unchanged.
        PrivateLiveSettingPresenter$1.onEmptyFollowResult(code, message, (Map) o);
    }
}
