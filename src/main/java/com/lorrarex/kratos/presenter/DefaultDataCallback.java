package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

/**
 * Stateless response callback shared as one instance; forwards every result to the presenter's
 * static handler for create results.
 */
final class DefaultDataCallback implements ResponseCallback {

    private static final DefaultDataCallback INSTANCE = new DefaultDataCallback();

    private DefaultDataCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String value, Object data) {
        // The data is cast to Void, so any non-null payload of another type throws
        // ClassCastException here.
        LiveActivityPresenter.ignoreCreateResult(code, value, (Void) data);
    }
}
