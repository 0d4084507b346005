package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

/**
 * Shared failure callback that forwards to the static handleResponse handler. It keeps no
 * presenter reference.
 */
final class BlackListFailCallback implements ResponseCallback<Map> {
    private static final BlackListFailCallback INSTANCE = new BlackListFailCallback();

    private BlackListFailCallback() {
    }

    public static ResponseCallback<Map> getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String pointMsg, Map data) {
        BlackFragmentPresenter.handleResponse(code, pointMsg, data);
    }
}
