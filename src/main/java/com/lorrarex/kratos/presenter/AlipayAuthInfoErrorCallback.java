/*
 * Adapts a DataClient response callback to CertAuthPresenter. Each response's code and message,
 * with the callback object cast to String, go to onCertError. forPresenter and createForPresenter
 * each return a new instance bound to the given presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class AlipayAuthInfoErrorCallback implements ResponseCallback {
    private final CertAuthPresenter presenter;

    private AlipayAuthInfoErrorCallback(CertAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback forPresenter(CertAuthPresenter presenter) {
        return new AlipayAuthInfoErrorCallback(presenter);
    }

    private static ResponseCallback createForPresenter(CertAuthPresenter presenter) {
        return new AlipayAuthInfoErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String errorMessage, Object callbackObject) {
        // The callback object must be a String or null; any other type makes this cast throw
        // ClassCastException before the presenter is reached.
        this.presenter.onCertError(code, errorMessage, ((String) callbackObject));
    }
}
