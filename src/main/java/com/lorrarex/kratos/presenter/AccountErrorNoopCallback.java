package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

/**
 * Stateless singleton that forwards account request errors to UserPresenter.noOpUserAccount.
 * The data must be a UserAccount.
 */
final class AccountErrorNoopCallback implements ResponseCallback {
    private static final AccountErrorNoopCallback instance = new AccountErrorNoopCallback();
    /**
     * Private, so the instance from getInstance is the only one.
     */
    private AccountErrorNoopCallback() { }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code success, String message, Object data) {
        // Other data types throw ClassCastException; null data passes the cast and is forwarded.
        UserPresenter.noOpUserAccount(success, message, (UserAccount) data);
    }
}
