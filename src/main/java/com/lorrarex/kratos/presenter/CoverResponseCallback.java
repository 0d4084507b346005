/*
 * Carries a successful room-cover request back to LiveCoverPresenter. The untyped payload is cast
 * to LiveCoverResponse and passed to onCoversLoaded, which also accepts a null payload.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveCoverResponse;

final class CoverResponseCallback implements SuccessCallback {

    private final LiveCoverPresenter presenter;

    private CoverResponseCallback(LiveCoverPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(LiveCoverPresenter instance) {
        return new CoverResponseCallback(instance);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onCoversLoaded((LiveCoverResponse) data);
    }
}
