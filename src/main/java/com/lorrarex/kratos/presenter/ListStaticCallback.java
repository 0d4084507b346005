/*
 * Shared, stateless success callback that casts the payload to a raw List and passes it to the
 * static onWelcomeBackgroundListSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ListStaticCallback implements SuccessCallback {

    private static final ListStaticCallback INSTANCE = new ListStaticCallback();

    private ListStaticCallback() {
    }

    public static SuccessCallback instance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object response) {
        LiveFragmentPresenter.onWelcomeBackgroundListSuccess((List) response);
    }
}
