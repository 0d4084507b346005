/*
 * The success side of a ticket request. Each instance pairs one presenter with one HashMap, and on
 * success it calls the static bridge accessOnTicketSuccess with both and the response cast to
 * PayInfoResponse.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;

import java.util.HashMap;

/**
 * Delivers a PayInfoResponse to onTicketSuccess together with the map given at
 * creation.
 */
final class PayInfoMapCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;
    private final HashMap map;

    private PayInfoMapCallback(CoinPayPresenter presenter, HashMap map) {
        this.presenter = presenter;
        this.map = map;
    }

    public static SuccessCallback create(CoinPayPresenter presenter, HashMap map) {
        return new PayInfoMapCallback(presenter, map);
    }

    @Override
    public void onSuccess(Object data) {
        // A null response passes the cast and reaches onTicketSuccess as null.
        CoinPayPresenter.accessOnTicketSuccess(presenter, map, (PayInfoResponse) data);
    }
}
