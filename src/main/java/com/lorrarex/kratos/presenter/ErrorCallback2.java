package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

/**
 * This forwards the code, message and callback object to CertAuthPresenter. The callback object is
 * cast to String, so any other type throws ClassCastException.
 */
final class ErrorCallback2 implements ResponseCallback {
    private final CertAuthPresenter presenter;

    private ErrorCallback2(CertAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback forPresenter(CertAuthPresenter presenter) {
        return new ErrorCallback2(presenter);
    }

    private static ResponseCallback createForPresenter(CertAuthPresenter presenter) {
        return new ErrorCallback2(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String errorMessage, Object callbackObject) {
        this.presenter.onCertError(code, errorMessage, ((String) callbackObject));
    }
}
