/*
 * Forwards each response's code, HTTP message and body to
 * UserDetailPresenter.showCurrentUserError, casting the body to UserDetailInfo on the way. A null
 * body passes through the cast unchanged, and a body of any other type throws ClassCastException
 * inside onResponse. The presenter is fixed when the callback is created.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class CurrentUserErrorCallback implements ResponseCallback {

    private final UserDetailPresenter presenter;

    private CurrentUserErrorCallback(UserDetailPresenter presenter
    ) {
        this.presenter = presenter;
    }

    /** Lambda factory */
    public static ResponseCallback create(
            UserDetailPresenter presenter) {
        return new CurrentUserErrorCallback(presenter);
    }

    @Override public void onResponse(DataClient.Code code,
                                     String httpMsg,
                                     Object responseMsg) {
        presenter.showCurrentUserError(code,httpMsg,(UserDetailInfo) responseMsg);
    }
}
