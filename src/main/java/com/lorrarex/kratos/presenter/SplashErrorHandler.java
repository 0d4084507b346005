/*
 * Shared ResponseCallback that SplashPresenter.loadSplash passes as the second callback to
 * DataClient.getSplashes; it forwards code, message and list data to
 * SplashPresenter.onSplashLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class SplashErrorHandler implements ResponseCallback {
    private static final SplashErrorHandler INSTANCE = new SplashErrorHandler();

    private SplashErrorHandler() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        SplashPresenter.onSplashLoaded(code, message, (List) data);
    }
}
