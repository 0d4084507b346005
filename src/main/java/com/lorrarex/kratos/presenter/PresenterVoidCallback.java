package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

/**
 * Shared success callback that casts the result to Void and passes it to
 * UserPresenter.reloadUserDetail.
 */
final class PresenterVoidCallback implements SuccessCallback {

    private final static PresenterVoidCallback INSTANCE = new PresenterVoidCallback();

    private PresenterVoidCallback() {
    }

    public static SuccessCallback get() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object o) {
        UserPresenter.reloadUserDetail((Void) o);
    }
}
