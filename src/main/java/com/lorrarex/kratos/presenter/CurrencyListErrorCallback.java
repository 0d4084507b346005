/*
 * Forwards a failed response to onRefreshFailed on the presenter captured at creation: the code,
 * the message and the data cast to a plain List. Each create call builds a new instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class CurrencyListErrorCallback implements ResponseCallback {
    private final CoinPayPresenter presenter;

    private CurrencyListErrorCallback(CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(CoinPayPresenter presenter) {
        return new CurrencyListErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        presenter.onRefreshFailed(code, message, (List) data);
    }
}
