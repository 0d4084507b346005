/*
 * Success callback for the count request started in HandselPresenter.fetchCount. It casts the
 * reply to HandselCount and passes it to saveCount, which ignores null and otherwise stores the
 * count and shows it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.HandselCount;

final class HandselCountSuccessCallback implements SuccessCallback {
    private final HandselPresenter presenter;

    private HandselCountSuccessCallback(HandselPresenter presenter){
        this.presenter = presenter;
    }

    public static SuccessCallback create(HandselPresenter presenter) {
        return new HandselCountSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.saveCount((HandselCount)o);
    }
}
