package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Stateless shared callback. Errors from the follow-up user-detail load are deliberately dropped.
 */
final class UserDetailErrorCallback4 implements ResponseCallback {
    private static final UserDetailErrorCallback4 instance = new UserDetailErrorCallback4();

    private UserDetailErrorCallback4() {
    }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String responseMessage, Object data) {
        NickNamePresenter.ignoreUserDetailError(code, responseMessage, (UserDetailInfo) data);
    }
}
