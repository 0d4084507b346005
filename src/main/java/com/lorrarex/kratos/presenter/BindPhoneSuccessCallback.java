/*
 * Success callback for DataClient.authenticatePhone. It captures the number submitted in
 * submitCode and hands it, together with the server's response string, to
 * PhoneBindPresenter.onAuthCodeVerified.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class BindPhoneSuccessCallback implements SuccessCallback<String> {
    private final PhoneBindPresenter presenter;
    private final String phone;

    private BindPhoneSuccessCallback(PhoneBindPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    public static SuccessCallback<String> create(PhoneBindPresenter presenter, String phone) {
        return new BindPhoneSuccessCallback(presenter, phone);
    }

    @Override
    public void onSuccess(String response) {
        presenter.onAuthCodeVerified(phone, response);
    }
}
