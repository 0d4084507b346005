/*
 * Shared, stateless success callback that passes a save result to the static
 * LiveCoverPresenter.onSaveSucceeded. One instance serves every caller because it holds no state.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class CoverCompleteCallback
        implements SuccessCallback {
    private static final CoverCompleteCallback INSTANCE = new CoverCompleteCallback();

    private CoverCompleteCallback() {}

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(
            Object data) {
        // The cast to Void passes only for a null payload, so any other value throws
        // ClassCastException.
        LiveCoverPresenter.onSaveSucceeded((Void) data);
    }
}
