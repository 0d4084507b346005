/*
 * Failure callback that loginByCode passes to DataClient.phoneLogin. It forwards the code, the
 * server message and any LoginResponse to PhoneBindPresenter.onLoginFail, which either shows the
 * log-off dialog or toasts the message.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LoginResponse;

final class LoginFailCallback implements ResponseCallback<LoginResponse> {
    private final PhoneBindPresenter presenter;

    private LoginFailCallback(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback<LoginResponse> create(PhoneBindPresenter presenter) {
        return new LoginFailCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String pointMsg, LoginResponse data) {
        presenter.onLoginFail(code, pointMsg, data);
    }
}
