/*
 * Success handler for an exchange request. The presenter, map, list and position captured by
 * create are passed, with the response cast to PayInfoResponse, to the static
 * CoinPayPresenter.accessOnExchangeSuccess bridge. Each create call builds a new instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the map, list and position from the request so onExchangeSuccess gets back the same values
 * that started it.
 */
final class PayInfoListCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;
    private final HashMap map;
    /**
     * The map and the list are kept by reference, so edits made to them before the reply arrives
     * are visible at onSuccess. Position is an int fixed at creation.
     */
    private final List list;
    private final int position;

    private PayInfoListCallback(CoinPayPresenter presenter, HashMap map, List list, int position) {
        this.presenter = presenter;
        this.map = map;
        this.list = list;
        this.position = position;
    }

    public static SuccessCallback create(CoinPayPresenter presenter, HashMap map, List list, int position) {
        return new PayInfoListCallback(presenter, map, list, position);
    }

    @Override
    public void onSuccess(Object data) {
        CoinPayPresenter.accessOnExchangeSuccess(presenter, map, list, position, (PayInfoResponse) data);
    }
}
