/*
 * Success callback for a user update that ignores the Void result's content and asks the presenter
 * to refreshUserInfo, which fetches the user detail again.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class RefreshUserCallback implements SuccessCallback {

    private final SettingItemEditPresenter presenter;

    private RefreshUserCallback(SettingItemEditPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(SettingItemEditPresenter presenter) {
        return new RefreshUserCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.refreshUserInfo((Void) data);
    }
}
