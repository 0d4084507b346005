/*
 * Stateless, shared response callback that forwards the code, message and FollowResponse-cast
 * payload to the static ChatDetailPresenter.onFollowIgnored; because it has no fields, one eagerly
 * created instance serves every caller.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowCallback2 implements ResponseCallback {

    private static final FollowCallback2 INSTANCE = new FollowCallback2();

    private FollowCallback2() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        ChatDetailPresenter.onFollowIgnored(code, message, (FollowResponse) object);
    }
}
