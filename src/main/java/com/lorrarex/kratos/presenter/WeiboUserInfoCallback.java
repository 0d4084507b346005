/*
 * Action1 bound to one WelcomeFragmentPresenter$1 instance: the emitted value is cast to
 * WeiboUserInfoResponse and passed to that instance's loginWithWeiboUser.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.WeiboUserInfoResponse;

import rx.functions.Action1;

final class WeiboUserInfoCallback implements Action1 {

    private final WelcomeFragmentPresenter$1 presenter;

    private WeiboUserInfoCallback(WelcomeFragmentPresenter$1 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WelcomeFragmentPresenter$1 presenter) {
        return newInstance(presenter);
    }


    private static Action1 newInstance(WelcomeFragmentPresenter$1 presenter) {
        return new WeiboUserInfoCallback(presenter);
    }

    @Override
    public void call(Object o) {
        // A value of another type throws ClassCastException; null passes the cast.
        presenter.loginWithWeiboUser((WeiboUserInfoResponse) o);
    }
}
