/*
 * Success callback for the user detail request issued by refreshUserInfo; it casts the result to
 * UserDetailInfo and hands it to applyUserDetail, which stores it and updates the view.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class SettingItemDetailReloadCallback implements SuccessCallback {

    private final SettingItemEditPresenter presenter;

    private SettingItemDetailReloadCallback(SettingItemEditPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(SettingItemEditPresenter presenter) {
        return new SettingItemDetailReloadCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.applyUserDetail((UserDetailInfo) data);
    }
}
