/*
 * Binds one SettingFragmentPresenter at creation through of and, on success, casts the result to
 * WeiboInfo; any other result type fails with ClassCastException before the presenter sees it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.WeiboInfo;

/**
 * Success callback that passes loaded WeiboInfo to SettingFragmentPresenter.updateWeiboInfo.
 */
final class WeiboInfoCallback implements SuccessCallback {

    private final SettingFragmentPresenter presenter;

    private WeiboInfoCallback(SettingFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(SettingFragmentPresenter presenter) {
        return new WeiboInfoCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.updateWeiboInfo((WeiboInfo) data);
    }
}
