/*
 * Shared stateless success callback for the user detail reload that follows a nickname save; it
 * passes the UserDetailInfo to NickNamePresenter.onUserDetailLoaded, which caches it and posts it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class NickNameDetailReloadCallback implements SuccessCallback {
    private static final NickNameDetailReloadCallback instance = new NickNameDetailReloadCallback();

    private NickNameDetailReloadCallback() {
    }

    public static SuccessCallback getInstance() {
        return instance;
    }

    @Override
    public void onSuccess(Object data) {
        NickNamePresenter.onUserDetailLoaded((UserDetailInfo) data);
    }
}
