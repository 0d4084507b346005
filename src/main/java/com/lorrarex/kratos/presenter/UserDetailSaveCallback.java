/*
 * Success callback bound to one UserPresenter that casts the result to UserDetailInfo and passes
 * it to saveAndRefreshUserDetail; create builds a new instance per presenter, since the
 * constructor is private.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailSaveCallback implements SuccessCallback {

    private final UserPresenter presenter;

    private UserDetailSaveCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(UserPresenter presenter) {
        return newInstance(presenter);
    }

    private static SuccessCallback newInstance(UserPresenter presenter) {
        return new UserDetailSaveCallback(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.saveAndRefreshUserDetail((UserDetailInfo) o);
    }
}
