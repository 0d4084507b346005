/*
 * Success callback for a user-detail refresh. It passes the received UserDetailInfo to
 * ChatDetailPresenter.onUserDetailRefreshSuccess, and each instance is tied to the presenter given
 * to create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailRefreshCallback implements SuccessCallback<UserDetailInfo> {
    private final ChatDetailPresenter presenter;

    private UserDetailRefreshCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback<UserDetailInfo> create(ChatDetailPresenter presenter) {
        return new UserDetailRefreshCallback(presenter);
    }

    @Override
    public void onSuccess(UserDetailInfo userDetailInfo) {
        presenter.onUserDetailRefreshSuccess(userDetailInfo);
    }
}
