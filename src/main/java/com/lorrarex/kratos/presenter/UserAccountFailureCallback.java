/*
 * A shared, stateless failure handler: every create call returns the same single instance. It
 * casts the data to UserAccount and passes it, with the code and message, to
 * CoinPayPresenter.ignoreAccountFetchError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

final class UserAccountFailureCallback implements ResponseCallback {
    private static final UserAccountFailureCallback instance = new UserAccountFailureCallback();

    private UserAccountFailureCallback() {}

    public static ResponseCallback create() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        CoinPayPresenter.ignoreAccountFetchError(code, message, (UserAccount) data);
    }
}
