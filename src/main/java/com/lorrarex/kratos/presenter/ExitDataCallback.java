package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

/**
 * Stateless shared callback whose results go to the presenter's static handler for set results.
 */
final class ExitDataCallback implements ResponseCallback {

    private static final ExitDataCallback INSTANCE = new ExitDataCallback();

    private ExitDataCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(DataClient.Code code, String value, Object data) {
        // Any non-null payload not of type Void breaks the cast.
        LiveActivityPresenter.ignoreSetResult(code, value, (Void) data);
    }
}
