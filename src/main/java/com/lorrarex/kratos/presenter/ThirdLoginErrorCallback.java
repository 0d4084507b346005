/*
 * Error callback tied to one WelcomeFragmentPresenter: it passes a third-party login failure's
 * code and message, plus the payload cast to String, to that presenter's onLoginFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class ThirdLoginErrorCallback implements ResponseCallback {

    private final WelcomeFragmentPresenter presenter;

    private ThirdLoginErrorCallback(WelcomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(WelcomeFragmentPresenter presenter) {
        return newInstance(presenter);
    }

    private static ResponseCallback newInstance(WelcomeFragmentPresenter presenter) {
        return new ThirdLoginErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object o) {
        // Throws ClassCastException if the payload is neither null nor a String.
        presenter.onLoginFailed(code, msg, (String) o);
    }
}
