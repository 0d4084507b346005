/*
 * Stateless singleton SuccessCallback that forwards a loaded CertStateResponse to the static
 * MainTabPageActivityPresenter.saveCertState.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CertStateResponse;

/**
 * Passes a successfully loaded certification state to MainTabPageActivityPresenter.
 */
final class CertStateConsumer implements SuccessCallback<CertStateResponse> {

    /**
     * Shared because the callback keeps no per-request state; getInstance returns this same object
     * every time.
     */
    private static final CertStateConsumer INSTANCE = new CertStateConsumer();

    private CertStateConsumer() {}

    public static SuccessCallback<CertStateResponse> getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(CertStateResponse certStateResponse) {
        MainTabPageActivityPresenter.saveCertState(certStateResponse);
    }

}
