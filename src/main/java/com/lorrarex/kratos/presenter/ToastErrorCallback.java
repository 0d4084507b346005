/*
 * Shared error callback for the discover-id lookup. It passes the code, the message and the
 * payload cast to Integer to showExploreTabError, which shows the message as a toast unless code
 * is null.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class ToastErrorCallback implements ResponseCallback {
    private static final ToastErrorCallback instance = new ToastErrorCallback();
    private ToastErrorCallback() { }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String s, Object t) {
        UserProfilePresenter.showExploreTabError(code, s, (Integer) t);
    }
}
