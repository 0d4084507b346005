/*
 * Success callback that carries a token and a ThirdLoginRequest from an earlier step, so the next
 * step gets all three values at once. On success it calls requestLogin on the held presenter with
 * the stored token, the stored request and the result cast to String.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.request.ThirdLoginRequest;

final class ThirdLoginResultCallback implements SuccessCallback {

    private final WelcomeFragmentPresenter presenter;
    /**
     * Captured at creation, not read from the presenter when the callback fires.
     */
    private final String                   token;
    private final ThirdLoginRequest        request;

    private ThirdLoginResultCallback(WelcomeFragmentPresenter presenter, String token, ThirdLoginRequest request) {
        this.presenter = presenter;
        this.token = token;
        this.request = request;
    }

    public static SuccessCallback create(WelcomeFragmentPresenter presenter, String token, ThirdLoginRequest request) {
        return newInstance(presenter, token, request);
    }

    private static SuccessCallback newInstance(WelcomeFragmentPresenter presenter, String token, ThirdLoginRequest request) {
        return new ThirdLoginResultCallback(presenter, token, request);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.requestLogin(token, request, (String) o);
    }
}
