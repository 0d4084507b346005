package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;

import java.util.HashMap;
import java.util.List;

/**
 * Although the name suggests otherwise, success here goes to onCoinSuccess and not to
 * onExchangeSuccess, together with the map, list and position captured at creation.
 */
final class PayInfoListMapCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;
    private final HashMap map;
    private final List list;
    private final int position;

    private PayInfoListMapCallback(CoinPayPresenter presenter, HashMap map, List list, int position) {
        this.presenter = presenter;
        this.map = map;
        this.list = list;
        this.position = position;
    }

    public static SuccessCallback create(CoinPayPresenter presenter, HashMap map, List list, int position) {
        return new PayInfoListMapCallback(presenter, map, list, position);
    }

    @Override
    public void onSuccess(Object data) {
        // The position is forwarded without a check against the list size.
        CoinPayPresenter.accessOnCoinSuccess(presenter, map, list, position, (PayInfoResponse) data);
    }
}
