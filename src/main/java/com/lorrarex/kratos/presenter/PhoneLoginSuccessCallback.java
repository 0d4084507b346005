/*
 * Success callback that loginByCode passes to DataClient.phoneLogin. It forwards the LoginResponse
 * to PhoneBindPresenter.onLoginSuccess, which persists the session and then navigates if the view
 * is still attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LoginResponse;

final class PhoneLoginSuccessCallback implements SuccessCallback<LoginResponse> {
    private final PhoneBindPresenter presenter;

    private PhoneLoginSuccessCallback(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback<LoginResponse> create(PhoneBindPresenter presenter) {
        return new PhoneLoginSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        presenter.onLoginSuccess(loginResponse);
    }
}
