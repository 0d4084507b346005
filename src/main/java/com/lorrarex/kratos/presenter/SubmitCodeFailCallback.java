/*
 * Forwards code, server message and data string to PhoneBindPresenter.onSubmitCodeFail. In the
 * presenter shown, submitCode uses it only for authenticatePhone; bind failures go to
 * BindFailCallback instead.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class SubmitCodeFailCallback implements ResponseCallback<String> {
    private final PhoneBindPresenter presenter;

    private SubmitCodeFailCallback(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback<String> create(PhoneBindPresenter presenter) {
        return new SubmitCodeFailCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String pointMsg, String data) {
        presenter.onSubmitCodeFail(code, pointMsg, data);
    }
}
