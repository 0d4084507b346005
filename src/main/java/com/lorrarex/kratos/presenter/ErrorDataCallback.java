package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

/**
 * Stateless shared callback for private-room creation results; holds no state, so one instance
 * serves every request.
 */
final class ErrorDataCallback implements ResponseCallback {

    private static final ErrorDataCallback INSTANCE = new ErrorDataCallback();

    private ErrorDataCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(DataClient.Code code, String value, Object data) {
        // Payload must be null or Void, or the cast throws.
        LiveActivityPresenter.ignorePrivateCreateResult(code, value, (Void) data);
    }
}
