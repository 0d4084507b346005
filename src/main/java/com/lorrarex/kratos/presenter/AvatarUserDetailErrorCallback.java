package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Shared error callback that passes the code, the message and a payload cast to UserDetailInfo to
 * UserPresenter.noOpUserDetail.
 */
final class AvatarUserDetailErrorCallback implements ResponseCallback {

    private final static AvatarUserDetailErrorCallback INSTANCE = new AvatarUserDetailErrorCallback();

    private AvatarUserDetailErrorCallback() {
    }

    public static ResponseCallback get() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object o) {
        UserPresenter.noOpUserDetail(code, msg, (UserDetailInfo) o);
    }
}
