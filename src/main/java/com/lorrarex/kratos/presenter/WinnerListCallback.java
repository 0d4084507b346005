/*
 * Success handler that casts the result to a plain List and hands it to saveGrades on the
 * presenter captured at creation. Each create call makes a new instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class WinnerListCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;

    private WinnerListCallback(CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(CoinPayPresenter presenter) {
        return new WinnerListCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.saveGrades((List) data);
    }
}
