/*
 * Success callback that fetchCommodities passes to DataClient.loadMarketCommodities; it casts the
 * result to List and hands it to showCommodities, which caches, saves and shows a non-null list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class MarketListCallback implements SuccessCallback {

    private final MarketPresenter presenter;

    private MarketListCallback(MarketPresenter presenter) {
        this.presenter = presenter;
    }

    /** Lambda factory */
    public static SuccessCallback create(MarketPresenter presenter) {
        return new MarketListCallback(presenter);
    }

    @Override public void onSuccess(final Object result) {
        presenter.showCommodities((List) result);
    }
}
