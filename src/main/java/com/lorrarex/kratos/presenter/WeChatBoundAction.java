/*
 * Success callback for the WeChat bind request that remembers the profile being bound, since
 * onSuccess receives only the server's payload, and hands both to onWeChatBound.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.WeChatUserInfoResponse;

final class WeChatBoundAction implements SuccessCallback {

    private final PreBindPresenter presenter;

    /**
     * Source of the avatar, nickname and openid copied into the current user on success.
     */
    private final WeChatUserInfoResponse response;

    private WeChatBoundAction(final PreBindPresenter presenter, final WeChatUserInfoResponse response) {
        this.presenter = presenter;
        this.response = response;
    }


    public static SuccessCallback create(
            final PreBindPresenter presenter,
            final WeChatUserInfoResponse response) {

        return new WeChatBoundAction(presenter, response);
    }


    @Override
    public void onSuccess(final Object data) {
        presenter.onWeChatBound(response, (BaseResponse) data);
    }
}
