/*
 * A shared failure handler: create always returns one instance. It casts the data to a plain List
 * and passes the code, the message and the data to CoinPayPresenter.ignoreCurrencyError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ListFailureCallback implements ResponseCallback {
    private static final ListFailureCallback instance = new ListFailureCallback ();

    private ListFailureCallback() {}

    public static ResponseCallback create() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        CoinPayPresenter.ignoreCurrencyError(code, message, (List) data);
    }

}
