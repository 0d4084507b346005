/*
 * Failure handler that keeps the HashMap given at creation. When a request fails it hands the map
 * back to onExchangeFailure with the code, the message and the data cast to PayInfoResponse, so
 * the presenter gets the same map it started with.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;

import java.util.HashMap;

final class PayInfoErrorCallback implements ResponseCallback {
    private final CoinPayPresenter presenter;
    /**
     * Held by reference, so any change the caller makes to the map after create is what
     * onExchangeFailure sees.
     */
    private final HashMap map;

    private PayInfoErrorCallback(CoinPayPresenter presenter, HashMap map) {
        this.presenter = presenter;
        this.map = map;
    }

    public static ResponseCallback create(CoinPayPresenter presenter, HashMap map) {
        return new PayInfoErrorCallback(presenter, map);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        presenter.onExchangeFailure(map, code, message, (PayInfoResponse) data);
    }
}
