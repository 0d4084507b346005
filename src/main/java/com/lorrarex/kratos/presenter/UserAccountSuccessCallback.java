/*
 * Success handler that keeps its presenter from creation and passes it, with the result cast to
 * UserAccount, to the static bridge accessShowAccountUpdate. Each create call makes a new
 * instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

/**
 * Routes the account result to showAccountUpdate, which is a separate path from
 * CoinPayAccountCallback.
 */
final class UserAccountSuccessCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;

    private UserAccountSuccessCallback(CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(CoinPayPresenter presenter) {
        return new UserAccountSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // A null result reaches the presenter as null.
        CoinPayPresenter.accessShowAccountUpdate(presenter, (UserAccount) data);
    }
}
