/*
 * Success handler for a list tied to one user's detail. It keeps the presenter and UserDetailInfo
 * given to create, casts the result to a raw List and passes both to onDetailListLoaded, so the
 * presenter receives the list together with that detail.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

final class DetailListCallback
        implements SuccessCallback {
    private final UserPresenter presenter;
    private final UserDetailInfo info;

    private DetailListCallback(final UserPresenter presenter, final UserDetailInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    public static SuccessCallback create(final UserPresenter presenter, final UserDetailInfo info) {
        return new DetailListCallback(presenter, info);
    }

    @Override
    public void onSuccess(final Object result) {
        presenter.onDetailListLoaded(info, (List) result);
    }
}
