package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CertStateResponse;

/**
 * Shared success callback that casts the result to CertStateResponse and passes it to
 * UserPresenter.saveCertStateResponse.
 */
final class CertStateCallback implements SuccessCallback {

    private final static CertStateCallback INSTANCE = new CertStateCallback();

    private CertStateCallback() {
    }

    public static SuccessCallback get() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object o) {
        UserPresenter.saveCertStateResponse((CertStateResponse) o);
    }
}
