package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Passes fetched user details to the local refresh; a payload that is not UserDetailInfo throws on
 * the cast.
 */
final class UserDetailCallback2 implements SuccessCallback {
    private final UserPresenter presenter;

    private UserDetailCallback2(UserPresenter userPresenter) {
        this.presenter = userPresenter;
    }

    public static SuccessCallback create(UserPresenter userPresenter) {
        return new UserDetailCallback2(userPresenter);
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.refreshUserDetailBasicLocal((UserDetailInfo) obj);
    }
}
