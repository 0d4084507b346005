/*
 * Adapts the untyped success callback passed to DataClient.buyTheme. Each instance is tied to one
 * LiveThemeDetailPresenter and forwards the response, cast to BuyThemeResponse, to that
 * presenter's onBuyThemeSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BuyThemeResponse;

final class BuyThemeCallback implements SuccessCallback {

    private final LiveThemeDetailPresenter presenter;

    private BuyThemeCallback(LiveThemeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(LiveThemeDetailPresenter presenter) {
        return new BuyThemeCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.onBuyThemeSuccess((BuyThemeResponse) response);
    }
}
