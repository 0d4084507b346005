/*
 * Runnable that readCache posts to the main looper with the list read from disk; run hands it to
 * saveAndShow, which ignores a null list or a detached view.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ShowMarketTask implements Runnable {

    private final MarketPresenter presenter;
    private final List commodities;

    private ShowMarketTask(MarketPresenter presenter,
        List commodities) {
        this.presenter = presenter;
        this.commodities = commodities;
    }

    /** Lambda factory */
    public static Runnable create(MarketPresenter presenter,
        List commodities) {
        return new ShowMarketTask(presenter, commodities);
    }

    @Override
    public void run() {
        presenter.saveAndShow(commodities);
    }
}
