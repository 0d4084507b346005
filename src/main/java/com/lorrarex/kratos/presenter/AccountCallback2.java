package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

/**
 * Stateless singleton that forwards account request errors to UserPresenter.noOpUserAccount.
 * The data must be a UserAccount.
 */
final class AccountCallback2 implements ResponseCallback {
    private static final AccountCallback2 instance = new AccountCallback2();
    private AccountCallback2() { }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code success, String message, Object data) {
        UserPresenter.noOpUserAccount(success, message, (UserAccount) data);
    }
}
