/*
 * Action1 for login error paths, bound to one WelcomeFragmentPresenter: the emitted value is cast
 * to Throwable and handed to that presenter's onLoginError.
 */
package com.lorrarex.kratos.presenter;

import rx.functions.Action1;

final class WelcomeErrorCallback implements Action1 {

    private final WelcomeFragmentPresenter presenter;

    private WelcomeErrorCallback(WelcomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WelcomeFragmentPresenter presenter) {
        return newInstance(presenter);
    }

    private static Action1 newInstance(WelcomeFragmentPresenter presenter) {
        return new WelcomeErrorCallback(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onLoginError((Throwable) o);
    }

}
