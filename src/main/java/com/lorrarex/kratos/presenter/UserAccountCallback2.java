package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

/**
 * Delivers the UserAccount to showAccount on the presenter.
 */
final class UserAccountCallback2 implements SuccessCallback {
    private final CoinPayPresenter presenter;

    private UserAccountCallback2(CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(CoinPayPresenter presenter) {
        return new UserAccountCallback2(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked against the real payload type.
        CoinPayPresenter.accessShowAccount(presenter, (UserAccount) data);
    }
}
