/*
 * Success callback that hands the UserDetailInfo it receives to ChatDetailPresenter.onDetailSave.
 * Each instance is tied to the presenter given to create and holds no other state.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailSaveCallback2 implements SuccessCallback<UserDetailInfo> {
    private final ChatDetailPresenter presenter;

    private UserDetailSaveCallback2(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback<UserDetailInfo> create(ChatDetailPresenter presenter) {
        return new UserDetailSaveCallback2(presenter);
    }

    @Override
    public void onSuccess(UserDetailInfo userDetailInfo) {
        presenter.onDetailSave(userDetailInfo);
    }
}
