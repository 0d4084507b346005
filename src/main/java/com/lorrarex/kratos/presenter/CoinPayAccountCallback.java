/*
 * Adapts the generic SuccessCallback to CoinPayPresenter. It casts the untyped result to
 * UserAccount and forwards it, together with the presenter given at creation, through the static
 * accessShowAccount bridge.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

/**
 * Delivers the UserAccount to showAccount on the presenter.
 */
final class CoinPayAccountCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;

    private CoinPayAccountCallback(CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(CoinPayPresenter presenter) {
        return new CoinPayAccountCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // A result of any other type throws ClassCastException here, while a null result passes
        // the cast unchanged.
        CoinPayPresenter.accessShowAccount(presenter, (UserAccount) data);
    }
}
