/*
 * Action1 for the WeChat user-info step: the emitted value is cast to WeChatUserInfoResponse and
 * handed to the held presenter's loginWithWeChatUser. Each instance is bound to the one
 * WelcomeFragmentPresenter passed to create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.WeChatUserInfoResponse;

import rx.functions.Action1;

final class WeChatUserInfoCallback implements Action1 {

    private final WelcomeFragmentPresenter presenter;

    private WeChatUserInfoCallback(WelcomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WelcomeFragmentPresenter presenter) {
        return newInstance(presenter);
    }

    private static Action1 newInstance(WelcomeFragmentPresenter presenter) {
        return new WeChatUserInfoCallback(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.loginWithWeChatUser((WeChatUserInfoResponse) o);
    }
}
