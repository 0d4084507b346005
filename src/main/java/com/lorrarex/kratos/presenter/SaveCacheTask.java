/*
 * Runnable that saveCacheAsync hands to TaskRunner; it writes the list to disk through
 * MarketPresenter.writeCache. It holds the list reference given to create, not a copy.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class SaveCacheTask implements Runnable {

    private final List commodities;

    private SaveCacheTask(List commodities) {
        this.commodities = commodities;
    }

    /** Lambda factory */
    public static Runnable create(List commodities) {
        return new SaveCacheTask(commodities);
    }

    @Override
    public void run() {
        MarketPresenter.writeCache(commodities);
    }
}
