/*
 * Shared stateless ResponseCallback that forwards the error code, the message and the result cast
 * to UserDetailInfo to UserManager.onUserDetailFailure. A result of any other non-null type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailErrorListener implements ResponseCallback {

    private static final UserDetailErrorListener INSTANCE = new UserDetailErrorListener();

    private UserDetailErrorListener() {
        // No instances.
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object result) {
        UserManager.onUserDetailFailure(code, message, (UserDetailInfo) result);
    }

}
