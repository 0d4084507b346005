/*
 * A new instance is made per presenter through create, since the constructor is private, so each
 * result reaches the presenter it was built for.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Success callback that passes a UserDetailInfo to the held presenter's applyUserDetail.
 */
final class AvatarUserDetailCallback implements SuccessCallback {

    private final UserPresenter presenter;

    private AvatarUserDetailCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(UserPresenter presenter) {
        return newInstance(presenter);
    }

    private static SuccessCallback newInstance(UserPresenter presenter) {
        return new AvatarUserDetailCallback(presenter);
    }

    @Override
    public void onSuccess(Object o) {
        // Any result that is neither null nor a UserDetailInfo throws ClassCastException here.
        presenter.applyUserDetail((UserDetailInfo) o);
    }
}
