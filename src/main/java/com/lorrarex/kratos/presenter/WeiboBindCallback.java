/*
 * Success callback that keeps the weiboBind and weiboShow values sent in a status change, because
 * the Void result carries no data. onSuccess passes both stored ints and the result to the held
 * WeiboBindPresenter's onBindSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class WeiboBindCallback implements SuccessCallback {

    private final WeiboBindPresenter presenter;
    /**
     * These are the requested values, which onBindSuccess writes into the cached WeiboInfo once
     * the server accepts them.
     */
    private final int                weiboBind;
    private final int                weiboShow;

    private WeiboBindCallback(WeiboBindPresenter presenter, int weiboBind, int weiboShow) {
        this.presenter = presenter;
        this.weiboBind = weiboBind;
        this.weiboShow = weiboShow;
    }

    public static SuccessCallback create(WeiboBindPresenter presenter, int weiboBind, int weiboShow) {
        return newInstance(presenter, weiboBind, weiboShow);
    }


    private static SuccessCallback newInstance(WeiboBindPresenter presenter, int weiboBind, int weiboShow) {
        return new WeiboBindCallback(presenter, weiboBind, weiboShow);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.onBindSuccess(weiboBind, weiboShow, (Void) o);
    }
}
