/*
 * Binds one SettingFragmentPresenter through of and, on success, casts the result to WeiboInfo
 * before calling it; a result of another type throws ClassCastException instead.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.WeiboInfo;

/**
 * Success callback that passes loaded WeiboInfo to SettingFragmentPresenter.saveWeiboInfo.
 */
final class WeiboInfoLoadedCallback implements SuccessCallback {

    private final SettingFragmentPresenter presenter;

    private WeiboInfoLoadedCallback(SettingFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(SettingFragmentPresenter presenter) {
        return new WeiboInfoLoadedCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.saveWeiboInfo((WeiboInfo) data);
    }
}
