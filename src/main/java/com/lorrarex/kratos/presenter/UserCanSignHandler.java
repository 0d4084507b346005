/*
 * Singleton response handler that casts the payload to UserCanSign and passes it, with code and
 * message, to UserPresenter.noOpUserCanSign.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserCanSign;

final class UserCanSignHandler implements ResponseCallback {

    /**
     * One shared instance is enough because the handler keeps no state of its own.
     */
    private static final UserCanSignHandler INSTANCE = new UserCanSignHandler();

    private UserCanSignHandler() {}

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        UserPresenter.noOpUserCanSign(code, message, (UserCanSign) data);
    }
}
