package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

/**
 * Although the name says otherwise, success goes to showEnchashment and not to any user handler.
 */
final class UserListCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;

    private UserListCallback(CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(CoinPayPresenter presenter) {
        return new UserListCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // The payload is cast to a raw List without checking its element type.
        CoinPayPresenter.accessShowEnchashment(presenter, (List) data);
    }
}
