/*
 * The raw ResponseCallback passes data as Object, so it is cast to HandselCount before the static
 * presenter method is called; a payload of another type throws ClassCastException, while null
 * passes through. With no fields, one instance serves every request.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.HandselCount;

/**
 * Stateless singleton that forwards errors of the handsel count request to
 * HandselPresenter.onCountLoadFailed.
 */
final class HandselCountCallback implements ResponseCallback {
    private HandselCountCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object data) {
        HandselPresenter.onCountLoadFailed(code,msg,(HandselCount)data);
    }

    private static final HandselCountCallback INSTANCE = new HandselCountCallback();
}
