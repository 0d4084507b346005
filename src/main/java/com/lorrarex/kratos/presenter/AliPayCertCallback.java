/*
 * Adapts the data layer's untyped success callback for certificate auth: the payload is cast to
 * AliPayCertResponse and handed to the presenter's onAlipayCertSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.AliPayCertResponse;

final class AliPayCertCallback implements SuccessCallback {

    private final CertAuthPresenter presenter;

    private AliPayCertCallback(CertAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(CertAuthPresenter presenter) {
        return new AliPayCertCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        // A payload of any other type throws ClassCastException here, while null passes the cast
        // unchanged.
        presenter.onAlipayCertSuccess((AliPayCertResponse) response);
    }
}
