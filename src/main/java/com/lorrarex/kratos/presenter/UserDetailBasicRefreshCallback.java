/*
 * Success callback that casts the reply to UserDetailInfo and hands it to
 * refreshUserDetailBasicLocal on the UserPresenter given at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailBasicRefreshCallback implements SuccessCallback {
    private final UserPresenter presenter;

    private UserDetailBasicRefreshCallback(UserPresenter userPresenter) {
        this.presenter = userPresenter;
    }

    public static SuccessCallback create(UserPresenter userPresenter) {
        return new UserDetailBasicRefreshCallback(userPresenter);
    }

    @Override
    public void onSuccess(Object userDetailInfo) {
        // A reply that is not a UserDetailInfo throws ClassCastException here.
        this.presenter.refreshUserDetailBasicLocal((UserDetailInfo) userDetailInfo);
    }
}
