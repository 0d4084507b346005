/*
 * Failure handler that captures a presenter and a HashMap at creation. When a request fails it
 * passes both, with the code, the message and the data cast to PayInfoResponse, to the static
 * bridge accessOnTicketFailure. Each create call builds a new instance, so each request keeps its
 * own map.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;

import java.util.HashMap;

/**
 * The failure side paired with PayInfoMapCallback, which sends errors to onTicketFailure together
 * with the same map.
 */
final class PayInfoMapErrorCallback implements ResponseCallback {
    private final CoinPayPresenter presenter;
    private final HashMap map;

    private PayInfoMapErrorCallback(CoinPayPresenter presenter, HashMap map) {
        this.presenter = presenter;
        this.map = map;
    }

    public static ResponseCallback create(CoinPayPresenter presenter, HashMap map) {
        return new PayInfoMapErrorCallback(presenter, map);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        CoinPayPresenter.accessOnTicketFailure(presenter, map, code, message, (PayInfoResponse) data);
    }
}
