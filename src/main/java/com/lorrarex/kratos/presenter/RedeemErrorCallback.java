/*
 * Failure handler that holds the presenter given at creation. On a failed redeem it passes that
 * presenter, the code, the message and the data cast to Redeem to the static bridge
 * accessShowRedeemError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.Redeem;

/**
 * Redeem failures go to showRedeemError.
 */
final class RedeemErrorCallback implements ResponseCallback {
    private final CoinPayPresenter presenter;

    private RedeemErrorCallback(CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(CoinPayPresenter presenter) {
        return new RedeemErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // The data may be a Redeem or null. Any other type fails the cast.
        CoinPayPresenter.accessShowRedeemError(presenter, code, message, (Redeem) data);
    }
}
