package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;

/**
 * Success callback that hands the owner-stop-live response to the handler interface, not the whole
 * presenter.
 */
final class OwnerStopLiveCallback implements SuccessCallback {

    private final LiveActivityPresenter.OwnerStopLiveHandler presenter;

    private OwnerStopLiveCallback(LiveActivityPresenter.OwnerStopLiveHandler presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(LiveActivityPresenter.OwnerStopLiveHandler presenter) {
        return new OwnerStopLiveCallback(presenter);
    }

    private static SuccessCallback create(LiveActivityPresenter.OwnerStopLiveHandler presenter) {
        return new OwnerStopLiveCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // Payload must be an OwnerStopLiveResponse or null; another type throws.
        presenter.onStopLive((OwnerStopLiveResponse) data);
    }
}
