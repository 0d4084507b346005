/*
 * Shared, stateless Action1 that casts its argument to Throwable and passes it to the static
 * WelcomeFragmentPresenter.onWeChatAccessTokenError.
 */
package com.lorrarex.kratos.presenter;

import rx.functions.Action1;

final class WelcomeFailureLogger implements Action1 {

    private final static WelcomeFailureLogger INSTANCE = new WelcomeFailureLogger();

    private WelcomeFailureLogger() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        WelcomeFragmentPresenter.onWeChatAccessTokenError((Throwable) o);
    }
}
