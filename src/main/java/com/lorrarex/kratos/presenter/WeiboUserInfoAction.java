/*
 * Success step of the Weibo profile fetch. It carries the OAuth token from authorization so that,
 * once the profile arrives, WeiboAuthCallback.onWeiboUserInfo can start the bind and keep the
 * token for saving.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.WeiboUserInfoResponse;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

final class WeiboUserInfoAction implements rx.functions.Action1 {


    private final PreBindPresenter.WeiboAuthCallback callback;

    /**
     * Not used by the bind call itself; it is passed along and stored only if the bind succeeds.
     */
    private final Oauth2AccessToken token;

    private WeiboUserInfoAction(final PreBindPresenter.WeiboAuthCallback callback,
            final Oauth2AccessToken token) {
        this.callback = callback;
        this.token = token;
    }


    public static rx.functions.Action1 create(
            final PreBindPresenter.WeiboAuthCallback callback,
            final Oauth2AccessToken token) {

        return new WeiboUserInfoAction(callback, token);
    }


    @Override
    public void call(final Object response) {
        callback.onWeiboUserInfo(token, (WeiboUserInfoResponse) response);
    }
}
