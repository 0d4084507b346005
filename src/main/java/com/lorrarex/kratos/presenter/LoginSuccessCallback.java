/*
 * Success callback that remembers which ThirdLoginRequest produced a login, so the response can be
 * matched back to it: onSuccess hands the stored request, together with the result cast to
 * LoginResponse, to the held presenter's onLoginSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.request.ThirdLoginRequest;
import com.lorrarex.kratos.data.api.response.LoginResponse;

final class LoginSuccessCallback implements SuccessCallback {

    private final WelcomeFragmentPresenter$2 presenter;
    /**
     * Kept so the presenter sees the request that started this call, whatever later requests are
     * made.
     */
    private final ThirdLoginRequest          request;

    private LoginSuccessCallback(WelcomeFragmentPresenter$2 presenter, ThirdLoginRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    public static SuccessCallback create(WelcomeFragmentPresenter$2 presenter, ThirdLoginRequest request) {
        return newInstance(presenter, request);
    }


    private static SuccessCallback newInstance(WelcomeFragmentPresenter$2 presenter, ThirdLoginRequest request) {
        return new LoginSuccessCallback(presenter, request);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.onLoginSuccess(request, (LoginResponse) o);
    }
}
