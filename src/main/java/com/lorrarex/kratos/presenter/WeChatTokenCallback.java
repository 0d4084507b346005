/*
 * Action1 that moves the WeChat login forward one step: each emitted WeChatAccessTokenResponse
 * goes to the held presenter's fetchWeChatUserInfo.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.WeChatAccessTokenResponse;

import rx.functions.Action1;

final class WeChatTokenCallback implements Action1 {

    private final WelcomeFragmentPresenter presenter;

    private WeChatTokenCallback(WelcomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WelcomeFragmentPresenter presenter) {
        return newInstance(presenter);
    }

    private static Action1 newInstance(WelcomeFragmentPresenter presenter) {
        return new WeChatTokenCallback(presenter);
    }

    @Override
    public void call(Object o) {
        // A value of any other non-null type throws ClassCastException here.
        presenter.fetchWeChatUserInfo((WeChatAccessTokenResponse) o);
    }
}
