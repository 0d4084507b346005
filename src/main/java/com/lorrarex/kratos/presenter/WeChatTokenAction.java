/*
 * Success step of the WeChat token exchange: casts the emitted item to WeChatAccessTokenResponse
 * and has the presenter request the user profile with it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.WeChatAccessTokenResponse;

final class WeChatTokenAction implements rx.functions.Action1 {

    private final PreBindPresenter presenter;

    private WeChatTokenAction(final PreBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(final PreBindPresenter presenter) {
        return new WeChatTokenAction(presenter);
    }

    @Override
    public void call(final Object response) {
        presenter.requestWeChatUserInfo((WeChatAccessTokenResponse) response);
    }

}
