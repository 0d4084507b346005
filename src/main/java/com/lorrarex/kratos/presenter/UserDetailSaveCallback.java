package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Success callback that passes a UserDetailInfo to the held presenter's saveAndRefreshUserDetail.
 */
final class UserDetailSaveCallback implements SuccessCallback {

    private final AvatarPresenter presenter;

    private UserDetailSaveCallback(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(AvatarPresenter presenter) {
        return newInstance(presenter);
    }

    private static SuccessCallback newInstance(AvatarPresenter presenter) {
        return new UserDetailSaveCallback(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.saveAndRefreshUserDetail((UserDetailInfo) o);
    }
}
