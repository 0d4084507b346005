/*
 * Shared error callback that forwards a failed Weibo status change's code and message, with the
 * payload cast to Void, to the static WeiboBindPresenter.onBindError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class WeiboBindErrorCallback implements ResponseCallback {

    private final static WeiboBindErrorCallback INSTANCE = new WeiboBindErrorCallback();

    private WeiboBindErrorCallback() {
    }

    public static ResponseCallback get() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object o) {
        WeiboBindPresenter.onBindError(code, msg, (Void) o);
    }
}
