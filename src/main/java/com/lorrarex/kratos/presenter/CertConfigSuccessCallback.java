/*
 * Success callback with no fields, so one shared instance can be reused across requests. It casts
 * the response to CertConfigResponse and passes it to MainTabPageActivityPresenter.saveCertConfig.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CertConfigResponse;

final class CertConfigSuccessCallback implements SuccessCallback {

    private static final CertConfigSuccessCallback INSTANCE = new CertConfigSuccessCallback();

    private CertConfigSuccessCallback() {
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object response) {
        MainTabPageActivityPresenter.saveCertConfig((CertConfigResponse) response);
    }
}
