/*
 * Success callback for DataClient.bindPhone. It captures the number submitted in submitCode and
 * passes it with the response string to onPhoneBoundVerified, which stores that number on the
 * current user.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class SubmitCodeSuccessCallback implements SuccessCallback<String> {
    private final PhoneBindPresenter presenter;
    private final String phone;

    private SubmitCodeSuccessCallback(PhoneBindPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    public static SuccessCallback<String> create(PhoneBindPresenter presenter, String phone) {
        return new SubmitCodeSuccessCallback(presenter, phone);
    }

    @Override
    public void onSuccess(String response) {
        presenter.onPhoneBoundVerified(phone, response);
    }
}
