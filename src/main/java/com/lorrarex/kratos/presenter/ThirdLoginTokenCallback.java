/*
 * Action1 that continues a third-party login once a token string arrives: it calls verifyLogin on
 * the held WelcomeFragmentPresenter with the ThirdLoginRequest given at creation and the emitted
 * value cast to String.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.request.ThirdLoginRequest;

import rx.functions.Action1;

final class ThirdLoginTokenCallback implements Action1 {

    private final WelcomeFragmentPresenter presenter;
    private final ThirdLoginRequest        request;

    private ThirdLoginTokenCallback(WelcomeFragmentPresenter presenter, ThirdLoginRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    public static Action1 create(WelcomeFragmentPresenter presenter, ThirdLoginRequest request) {
        return newInstance(presenter, request);
    }


    private static Action1 newInstance(WelcomeFragmentPresenter presenter, ThirdLoginRequest request) {
        return new ThirdLoginTokenCallback(presenter, request);
    }

    @Override
    public void call(Object o) {
        // Any emission that is neither null nor a String fails here with ClassCastException.
        presenter.verifyLogin(request, (String) o);
    }
}
