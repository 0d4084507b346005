/*
 * Error handler for a list request tied to one user's detail. It keeps the presenter and the
 * UserDetailInfo given to create. It passes them, with the code, message and payload cast to a raw
 * List, to onDetailListError. The presenter can then tell which detail the failure belongs to.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

final class DetailErrorCallback2
        implements ResponseCallback {
    private final UserPresenter presenter;
    private final UserDetailInfo info;

    private DetailErrorCallback2(final UserPresenter presenter, final UserDetailInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    public static ResponseCallback create(final UserPresenter presenter, final UserDetailInfo info) {
        return new DetailErrorCallback2(presenter, info);
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        presenter.onDetailListError(info, code, error, (List) data);
    }
}
