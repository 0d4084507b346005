package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Success callback that passes a UserDetailInfo to the held presenter's showUserDetail.
 */
final class AvatarUserDetailCallback implements SuccessCallback {

    private final AvatarPresenter presenter;

    private AvatarUserDetailCallback(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(AvatarPresenter presenter) {
        return newInstance(presenter);
    }

    private static SuccessCallback newInstance(AvatarPresenter presenter) {
        return new AvatarUserDetailCallback(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.showUserDetail((UserDetailInfo) o);
    }
}
