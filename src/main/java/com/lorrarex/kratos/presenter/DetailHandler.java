/*
 * Success handler that casts the result to UserDetailInfo and delivers it to onDetailLoaded.
 * create builds a new instance on each call, bound to the presenter it is given.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class DetailHandler
        implements SuccessCallback {
    private final UserPresenter presenter;

    private DetailHandler(final UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(final UserPresenter presenter) {
        return new DetailHandler(presenter);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.onDetailLoaded((UserDetailInfo) data);
    }
}
