/*
 * A shared, stateless failure handler: create always returns the same instance. It forwards the
 * code, the message and the data cast to a plain List to the static
 * CoinPayPresenter.accessIgnoreListError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class PresenterListErrorCallback implements ResponseCallback {
    private static final PresenterListErrorCallback instance = new PresenterListErrorCallback ();

    private PresenterListErrorCallback() {}

    public static ResponseCallback create() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        CoinPayPresenter.accessIgnoreListError(code, message, (List) data);
    }
}
