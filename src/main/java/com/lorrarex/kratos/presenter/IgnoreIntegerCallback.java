/*
 * Singleton success callback that onLoginSuccess passes to DataClient.reportDeviceInfo. It routes
 * the Integer result to PhoneBindPresenter.ignoreInteger, which discards it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class IgnoreIntegerCallback implements SuccessCallback<Integer> {
    private static final IgnoreIntegerCallback INSTANCE = new IgnoreIntegerCallback();

    private IgnoreIntegerCallback() {
        super();
    }

    public static SuccessCallback<Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Integer response) {
        PhoneBindPresenter.ignoreInteger(response);
    }
}
