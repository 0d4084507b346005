/*
 * Deferred task posted through TaskRunner after a successful purchase. When run, it calls
 * updateRealmPurchaseStatus on the presenter with the saved response, which deducts the balance
 * and marks the cached theme as bought.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.BuyThemeResponse;

final class BuyThemeToastRunnable implements Runnable {

    private final LiveThemeDetailPresenter presenter;
    private final BuyThemeResponse response;

    private BuyThemeToastRunnable(LiveThemeDetailPresenter presenter, BuyThemeResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    public static Runnable create(LiveThemeDetailPresenter presenter, BuyThemeResponse response) {
        return new BuyThemeToastRunnable(presenter, response);
    }

    @Override
    public void run() {
        presenter.updateRealmPurchaseStatus(response);
    }
}
