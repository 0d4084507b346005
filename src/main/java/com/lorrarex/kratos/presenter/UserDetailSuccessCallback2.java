package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Stateless shared callback. It caches the loaded user detail and posts it to listeners.
 */
final class UserDetailSuccessCallback2 implements SuccessCallback {
    private static final UserDetailSuccessCallback2 instance = new UserDetailSuccessCallback2();

    private UserDetailSuccessCallback2() {
    }

    public static SuccessCallback getInstance() {
        return instance;
    }

    @Override
    public void onSuccess(Object data) {
        NickNamePresenter.onUserDetailLoaded((UserDetailInfo) data);
    }
}
