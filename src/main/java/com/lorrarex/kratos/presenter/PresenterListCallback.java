package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

/**
 * Adapts a SuccessCallback to CoinPayPresenter.savePrivileges and keeps a strong reference to the
 * presenter until the request ends.
 */
final class PresenterListCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;

    private PresenterListCallback(CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(CoinPayPresenter presenter) {
        return new PresenterListCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked, so a non-List payload throws ClassCastException here.
        CoinPayPresenter.accessSavePrivileges(presenter, (List) data);
    }
}
