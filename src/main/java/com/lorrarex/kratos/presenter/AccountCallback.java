/*
 * Stateless singleton ResponseCallback for the user account request; it forwards the code, message
 * and account unchanged to the static PaymentResultPresenter.onAccountError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

/**
 * Response callback of the user account request.
 */
final class AccountCallback implements ResponseCallback<UserAccount> {

    /**
     * One shared instance is enough because the class holds no state.
     */
    private static final AccountCallback INSTANCE = new AccountCallback();

    private AccountCallback() {}

    public static ResponseCallback<UserAccount> getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, UserAccount o) {
        PaymentResultPresenter.onAccountError(code, msg, o);
    }

}
