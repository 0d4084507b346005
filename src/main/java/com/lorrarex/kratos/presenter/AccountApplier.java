/*
 * Adapts a PaymentResultPresenter to a SuccessCallback of UserAccount, so that a loaded account is
 * forwarded to that presenter's applyAccount.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

/**
 * Hands a successfully loaded user account to its PaymentResultPresenter.
 */
final class AccountApplier implements SuccessCallback<UserAccount> {

    /**
     * The presenter bound at creation; each success on this callback goes to this instance.
     */
    private final PaymentResultPresenter presenter;

    private AccountApplier(PaymentResultPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback<UserAccount> of(PaymentResultPresenter presenter) {
        return new AccountApplier(presenter);
    }

    @Override
    public void onSuccess(UserAccount userAccount) {
        presenter.applyAccount(userAccount);
    }

}
