/*
 * Shared success callback that casts the fetched result to WeiboInfo and hands it to
 * WeiboBindPresenter.saveWeiboInfo, which stores it and posts a change event.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.WeiboInfo;

final class WeiboInfoSaveCallback implements SuccessCallback {

    private final static WeiboInfoSaveCallback INSTANCE = new WeiboInfoSaveCallback();

    private WeiboInfoSaveCallback() {
    }

    public static SuccessCallback get() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object o) {
        WeiboBindPresenter.saveWeiboInfo((WeiboInfo) o);
    }
}
