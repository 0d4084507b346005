/*
 * Success callback that casts the result to a List and hands it to presenter.showCurrencyList.
 * When a view is attached, that method shows the list as pay configs and then refreshes the
 * account. Instances are built only through of.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class GradeListCallback implements SuccessCallback {
    private final CoinPayPresenter presenter;

    private GradeListCallback(final CoinPayPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(final CoinPayPresenter presenter) {
        return create(presenter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(final Object object) {
        presenter.showCurrencyList((List) object);
    }

    private static SuccessCallback create(final CoinPayPresenter presenter) {
        return new GradeListCallback(presenter);
    }
}
