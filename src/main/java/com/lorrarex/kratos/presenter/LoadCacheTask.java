/*
 * Runnable that MarketPresenter.loadCacheAsync hands to TaskRunner; run calls readCache, which
 * loads the disk copy and posts it to the main thread.
 */
package com.lorrarex.kratos.presenter;

final class LoadCacheTask implements Runnable {

    private final MarketPresenter presenter;

    private LoadCacheTask(MarketPresenter presenter) {
        this.presenter = presenter;
    }

    /** Lambda factory */
    public static Runnable create(MarketPresenter presenter) {
        return new LoadCacheTask(presenter);
    }

    @Override
    public void run() {
        presenter.readCache();
    }
}
