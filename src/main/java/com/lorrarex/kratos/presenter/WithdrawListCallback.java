/*
 * Success callback that casts the loaded result to List and passes it, with the held presenter, to
 * WithdrawDetailPresenter.notifyDetailsLoaded, which calls the presenter's private
 * onDetailsLoaded. A null result passes through and makes the presenter only redisplay its stored
 * results.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class WithdrawListCallback implements SuccessCallback {

    private final WithdrawDetailPresenter presenter;

    private WithdrawListCallback(WithdrawDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(WithdrawDetailPresenter presenter) {
        return newInstance(presenter);
    }


    private static SuccessCallback newInstance(WithdrawDetailPresenter presenter) {
        return new WithdrawListCallback(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        WithdrawDetailPresenter.notifyDetailsLoaded(presenter, (List) o);
    }
}
