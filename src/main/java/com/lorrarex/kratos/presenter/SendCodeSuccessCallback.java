/*
 * Success callback for DataClient.sendSmsCode. It forwards the response string to
 * onSendCodeSuccess, which marks the code as sent so submitCode can go on.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class SendCodeSuccessCallback implements SuccessCallback<String> {
    private final PhoneBindPresenter presenter;

    private SendCodeSuccessCallback(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback<String> create(PhoneBindPresenter presenter) {
        return new SendCodeSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(String response) {
        presenter.onSendCodeSuccess(response);
    }
}
