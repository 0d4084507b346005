/*
 * Wraps a SignTodayForCoinFragment as a SuccessCallback: onSuccess casts its result to UserAccount
 * and passes it to the fragment's showCoinNum.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserAccount;

final class SignTodayAccountCallback implements SuccessCallback {
    private final SignTodayForCoinFragment fragment;

    private SignTodayAccountCallback(SignTodayForCoinFragment fragment) {
        this.fragment = fragment;
    }

    public static SuccessCallback create(SignTodayForCoinFragment fragment) {
        return new SignTodayAccountCallback(fragment);
    }

    @Override
    public void onSuccess(Object user) {
        // A result of any other type fails with ClassCastException before the fragment is called.
        this.fragment.showCoinNum((UserAccount)user);
    }
}
