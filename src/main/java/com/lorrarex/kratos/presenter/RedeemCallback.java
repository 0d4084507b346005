/*
 * Success handler for a redeem request. It keeps the presenter given at creation and passes it,
 * with the result cast to Redeem, to the static bridge accessShowRedeemDialog.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.Redeem;

/**
 * Delivers the Redeem result to showRedeemDialog.
 */
final class RedeemCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;

    private RedeemCallback(CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(CoinPayPresenter presenter) {
        return new RedeemCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // A result of any other type throws ClassCastException before the presenter is reached.
        CoinPayPresenter.accessShowRedeemDialog(presenter, (Redeem) data);
    }
}
