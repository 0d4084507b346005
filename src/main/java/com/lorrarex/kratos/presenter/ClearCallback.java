/*
 * Forwards a successful clear request to onClearSuccess on the presenter captured by create; the
 * cast to Void lets only a null result through without ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class ClearCallback
        implements SuccessCallback {
    private final UserPresenter presenter;

    private ClearCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(UserPresenter presenter) {
        return new ClearCallback(presenter);
    }

    @Override
    public void onSuccess(final Object data) {
        presenter.onClearSuccess((Void) data);
    }
}
