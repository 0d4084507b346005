/*
 * Shared, stateless success callback that casts the result to Integer and forwards it to the
 * static WelcomeFragmentPresenter$2.noopInteger.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class LoginCodeCallback implements SuccessCallback {

    private final static LoginCodeCallback INSTANCE = new LoginCodeCallback();

    private LoginCodeCallback() {
    }

    public static SuccessCallback get() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object o) {
        WelcomeFragmentPresenter$2.noopInteger((Integer) o);
    }
}
