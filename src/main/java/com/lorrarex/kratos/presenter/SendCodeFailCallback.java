/*
 * Failure callback for DataClient.sendSmsCode. It forwards code, tip and data string to
 * onSendCodeFail, which clears the request guard and toasts the tip unless the code is null.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class SendCodeFailCallback implements ResponseCallback<String> {
    private final PhoneBindPresenter presenter;

    private SendCodeFailCallback(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback<String> create(PhoneBindPresenter presenter) {
        return new SendCodeFailCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String pointMsg, String data) {
        presenter.onSendCodeFail(code, pointMsg, data);
    }
}
