/*
 * Failure callback that submitCode hands to DataClient.bindPhone. It passes the error code, the
 * server message and the data string unchanged to PhoneBindPresenter.onBindFail, and keeps no
 * state of its own.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class BindFailCallback implements ResponseCallback<String> {
    private final PhoneBindPresenter presenter;

    private BindFailCallback(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback<String> create(PhoneBindPresenter presenter) {
        return new BindFailCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String pointMsg, String data) {
        presenter.onBindFail(code, pointMsg, data);
    }
}
