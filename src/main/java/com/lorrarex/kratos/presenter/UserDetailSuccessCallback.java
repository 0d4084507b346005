/*
 * Success callback that hands a loaded UserDetailInfo to
 * ChatDetailPresenter.onLoadUserDetailSuccess. Each instance is tied to the presenter given to
 * create and holds no other state.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailSuccessCallback implements SuccessCallback<UserDetailInfo> {
    private final ChatDetailPresenter presenter;

    private UserDetailSuccessCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback<UserDetailInfo> create(ChatDetailPresenter presenter) {
        return new UserDetailSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(UserDetailInfo userDetailInfo) {
        presenter.onLoadUserDetailSuccess(userDetailInfo);
    }
}
