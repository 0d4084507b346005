/*
 * Error callback that hands a failed withdrawal-list load's code, message and payload, cast to
 * List, to the held presenter's onLoadError. That method ignores them and redisplays the current
 * Realm results if a view is attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class WithdrawListErrorCallback implements ResponseCallback {

    private final WithdrawDetailPresenter presenter;

    private WithdrawListErrorCallback(WithdrawDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(WithdrawDetailPresenter presenter) {
        return newInstance(presenter);
    }

    private static ResponseCallback newInstance(WithdrawDetailPresenter presenter) {
        return new WithdrawListErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object o) {
        presenter.onLoadError(code, msg, (List) o);
    }
}
