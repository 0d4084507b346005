/*
 * Success handler holding a presenter that casts the result to UserDetailInfo and passes it to
 * onDetailUpdated. A non-null result of another type throws ClassCastException before the
 * presenter is reached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class DetailUpdateCallback
        implements SuccessCallback {
    private final UserPresenter presenter;

    private DetailUpdateCallback(final UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(final UserPresenter presenter) {
        return new DetailUpdateCallback(presenter);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.onDetailUpdated((UserDetailInfo) data);
    }
}
