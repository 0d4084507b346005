/*
 * Shared response callback with no state: each response is sent, its payload cast to
 * UserDetailInfo, to the static ChatDetailPresenter.onFollowDetailIgnored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class FollowDetailIgnoredCallback implements ResponseCallback {

    /**
     * Created once when the class is initialised; getInstance always returns this same object.
     */
    private static final FollowDetailIgnoredCallback INSTANCE = new FollowDetailIgnoredCallback();

    private FollowDetailIgnoredCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        ChatDetailPresenter.onFollowDetailIgnored(code, message, (UserDetailInfo) object);
    }
}
