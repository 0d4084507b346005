/*
 * Shared success callback for saving the live story setting that ignores the response content and
 * shows the setting-success toast through LiveBlacklistPresenter.showSaveSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class SettingSuccessCallback implements SuccessCallback {
    /**
     * The class holds no state, so one instance is reused.
     */
    private static final SettingSuccessCallback INSTANCE = new SettingSuccessCallback();

    private SettingSuccessCallback() {
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object response) {
        LiveBlacklistPresenter.showSaveSuccess((BaseResponse) response);
    }
}
