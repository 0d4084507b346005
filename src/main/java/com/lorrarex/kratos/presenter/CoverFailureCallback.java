/*
 * Shared, stateless SuccessCallback that calls the static LiveCoverPresenter.showSaveToast when
 * invoked, passing the payload cast to Void (only null passes that cast).
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class CoverFailureCallback
        implements SuccessCallback {
    private static final CoverFailureCallback INSTANCE = new CoverFailureCallback();

    private CoverFailureCallback() {}

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(
            Object data) {
        LiveCoverPresenter.showSaveToast((Void) data);
    }
}
