/*
 * Failure handler that holds a presenter and a HashMap. When called it sends both, with the code,
 * the message and the data cast to PayInfoResponse, to the static bridge accessOnCoinFailure.
 * Unlike PayInfoListMapCallback it keeps no list or position, so onCoinFailure gets only the map.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;

import java.util.HashMap;

/**
 * The failure side paired with PayInfoListMapCallback, which sends order failures to
 * onCoinFailure together with the captured map.
 */
final class PayInfoMapFailureCallback implements ResponseCallback {
    private final CoinPayPresenter presenter;
    private final HashMap map;

    private PayInfoMapFailureCallback(CoinPayPresenter presenter, HashMap map) {
        this.presenter = presenter;
        this.map = map;
    }

    public static ResponseCallback create(CoinPayPresenter presenter, HashMap map) {
        return new PayInfoMapFailureCallback(presenter, map);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        CoinPayPresenter.accessOnCoinFailure(presenter, map, code, message, (PayInfoResponse) data);
    }
}
