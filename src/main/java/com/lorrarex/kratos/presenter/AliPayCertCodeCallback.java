/*
 * Adapts a ResponseCallback for certificate auth so the status code, message and userInfo reach
 * the presenter's onAlipayCertError, with userInfo cast to AliPayCertResponse.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.AliPayCertResponse;

final class AliPayCertCodeCallback implements ResponseCallback {

    private final CertAuthPresenter presenter;

    private AliPayCertCodeCallback(CertAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(CertAuthPresenter presenter) {
        return new AliPayCertCodeCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object userInfo) {
        // userInfo must be null or an AliPayCertResponse; anything else throws ClassCastException
        // before the presenter is called.
        presenter.onAlipayCertError(code, message, (AliPayCertResponse) userInfo);
    }
}
