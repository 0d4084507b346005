/*
 * A per-request success handler for a user-detail fetch. The payload is cast to UserDetailInfo and
 * passed to UserInfoPresenter.onUserInfoLoaded, which does nothing when it is null.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserInfoResponseCallback implements SuccessCallback {

    private final UserInfoPresenter presenter;

    private UserInfoResponseCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(UserInfoPresenter instance) {
        return new UserInfoResponseCallback(instance);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onUserInfoLoaded((UserDetailInfo) data);
    }
}
