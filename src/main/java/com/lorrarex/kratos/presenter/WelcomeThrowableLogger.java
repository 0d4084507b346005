/*
 * Shared, stateless Action1 that casts its argument to Throwable and passes it to the static
 * WelcomeFragmentPresenter.onWeChatUserInfoError; get returns the one instance.
 */
package com.lorrarex.kratos.presenter;

import rx.functions.Action1;

final class WelcomeThrowableLogger implements Action1 {

    private final static WelcomeThrowableLogger INSTANCE = new WelcomeThrowableLogger();

    private WelcomeThrowableLogger() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        WelcomeFragmentPresenter.onWeChatUserInfoError((Throwable) o);
    }
}
