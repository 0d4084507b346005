/*
 * A shared, stateless failure handler for an account request: create always returns one instance.
 * It casts the data to UserAccount and hands the code, the message and the data to
 * CoinPayPresenter.accessIgnoreAccountError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

final class UserAccountErrorCallback implements ResponseCallback {
    private static final UserAccountErrorCallback instance = new UserAccountErrorCallback();

    private UserAccountErrorCallback() {}

    public static ResponseCallback create() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        CoinPayPresenter.accessIgnoreAccountError(code, message, (UserAccount) data);
    }
}
