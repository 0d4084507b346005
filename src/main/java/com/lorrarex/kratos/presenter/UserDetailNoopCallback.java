/*
 * Shared success handler with no state and no presenter. It passes the result, cast to
 * UserDetailInfo, to the static UserPresenter.saveUserDetailStatic, and every getInstance call
 * returns the one eager instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailNoopCallback
        implements SuccessCallback {
    private static final UserDetailNoopCallback INSTANCE = new UserDetailNoopCallback();

    private UserDetailNoopCallback() {
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(final Object data) {
        UserPresenter.saveUserDetailStatic((UserDetailInfo) data);
    }
}
