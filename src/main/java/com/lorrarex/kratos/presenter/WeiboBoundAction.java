/*
 * Success callback for the Weibo bind request. It captures the fetched profile and the OAuth token
 * when the bind starts, because onSuccess receives only the server payload, and passes all three
 * to bindWeiboAccount, which saves them into the user and preferences.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.WeiboUserInfoResponse;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

final class WeiboBoundAction implements SuccessCallback {

    private final PreBindPresenter.WeiboAuthCallback callback;

    private final WeiboUserInfoResponse response;

    /**
     * Persisted with the user on success.
     */
    private final Oauth2AccessToken token;

    private WeiboBoundAction(final PreBindPresenter.WeiboAuthCallback callback,
            final WeiboUserInfoResponse response, final Oauth2AccessToken token) {
        this.callback = callback;
        this.response = response;
        this.token = token;
    }


    public static SuccessCallback create(
            final PreBindPresenter.WeiboAuthCallback callback,
            final WeiboUserInfoResponse response, final Oauth2AccessToken token) {

        return new WeiboBoundAction(callback, response, token);
    }


    @Override
    public void onSuccess(final Object data) {
        callback.bindWeiboAccount(response, token, (BaseResponse) data);
    }
}
