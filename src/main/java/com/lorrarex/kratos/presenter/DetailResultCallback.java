/*
 * Response handler bound to one presenter that passes the code, message and payload, cast to
 * UserDetailInfo, to the instance method onDetailResponse. DetailCodeCallback, by contrast, is one
 * shared instance that calls a static handler.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class DetailResultCallback
        implements ResponseCallback {
    private final UserPresenter presenter;

    private DetailResultCallback(final UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(final UserPresenter presenter) {
        return new DetailResultCallback(presenter);
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        presenter.onDetailResponse(code, error, (UserDetailInfo) data);
    }
}
