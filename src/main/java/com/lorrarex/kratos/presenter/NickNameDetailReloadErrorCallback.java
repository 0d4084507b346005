/*
 * Shared failure callback for that same reload. NickNamePresenter.ignoreUserDetailError does
 * nothing, so a failed reload leaves the cached detail and listeners as they were, while the
 * nickname itself is already saved.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class NickNameDetailReloadErrorCallback implements ResponseCallback {
    private static final NickNameDetailReloadErrorCallback instance = new NickNameDetailReloadErrorCallback();

    private NickNameDetailReloadErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String responseMessage, Object data) {
        NickNamePresenter.ignoreUserDetailError(code, responseMessage, (UserDetailInfo) data);
    }
}
