/*
 * Success step of the WeChat profile fetch: casts the emitted item to WeChatUserInfoResponse and
 * asks the presenter to bind that profile to the account.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.WeChatUserInfoResponse;

final class WeChatUserInfoAction implements rx.functions.Action1 {

    private final PreBindPresenter presenter;

    private WeChatUserInfoAction(final PreBindPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(final PreBindPresenter presenter) {
        return new WeChatUserInfoAction(presenter);
    }

    @Override
    public void call(
            final Object response) {
        presenter.bindWeChatUser((WeChatUserInfoResponse) response);
    }
}
