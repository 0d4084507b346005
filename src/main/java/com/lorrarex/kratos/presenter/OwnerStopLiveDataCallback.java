package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;

/**
 * Response callback for the owner stop-live request; forwards code, message and payload so the
 * handler can tell success from failure.
 */
final class OwnerStopLiveDataCallback implements ResponseCallback {

    private final LiveActivityPresenter.OwnerStopLiveHandler presenter;

    private OwnerStopLiveDataCallback(LiveActivityPresenter.OwnerStopLiveHandler presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(LiveActivityPresenter.OwnerStopLiveHandler presenter) {
        return new OwnerStopLiveDataCallback(presenter);
    }

    private static ResponseCallback create(LiveActivityPresenter.OwnerStopLiveHandler presenter) {
        return new OwnerStopLiveDataCallback(presenter);
    }

    @Override
    public void onResult(DataClient.Code code, String value, Object data) {
        // Payload may be null on failure; the cast passes null through, so the handler must check
        // it.
        presenter.onStopLiveResult(code, value, (OwnerStopLiveResponse) data);
    }
}
