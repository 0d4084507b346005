/*
 * Error callback bound to one WelcomeFragmentPresenter$2 instance: a login failure's code, message
 * and payload go to that instance's onLoginFailure, with the payload cast to LoginResponse.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LoginResponse;

final class LoginErrorCallback implements ResponseCallback {

    private final WelcomeFragmentPresenter$2 presenter;

    private LoginErrorCallback(WelcomeFragmentPresenter$2 presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(WelcomeFragmentPresenter$2 presenter) {
        return newInstance(presenter);
    }

    private static ResponseCallback newInstance(WelcomeFragmentPresenter$2 presenter) {
        return new LoginErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object o) {
        // A null payload survives the cast, but any other type throws ClassCastException.
        presenter.onLoginFailure(code, msg, (LoginResponse) o);
    }
}
