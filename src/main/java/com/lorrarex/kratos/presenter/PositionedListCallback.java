/*
 * Success handler that remembers an int position fixed at creation. It passes that position, with
 * the result cast to a plain List, to the static bridge accessShowCurrencies on the captured
 * presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class PositionedListCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;
    private final int position;

    private PositionedListCallback(CoinPayPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    public static SuccessCallback create(CoinPayPresenter presenter, int position) {
        return new PositionedListCallback(presenter, position);
    }

    @Override
    public void onSuccess(Object data) {
        CoinPayPresenter.accessShowCurrencies(presenter, position, (List) data);
    }
}
