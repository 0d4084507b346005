package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserPreCreateLiveRoomResponse;

/**
 * Response callback for the pre-create request that hands code, message and payload to the
 * presenter's error handler.
 */
final class PreCreateLiveRoomDataCallback implements ResponseCallback {

    private final LiveActivityPresenter presenter;

    private PreCreateLiveRoomDataCallback(LiveActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(LiveActivityPresenter presenter) {
        return new PreCreateLiveRoomDataCallback(presenter);
    }

    private static ResponseCallback create(LiveActivityPresenter presenter) {
        return new PreCreateLiveRoomDataCallback(presenter);
    }

    @Override
    public void onResult(DataClient.Code code, String value, Object data) {
        // Receives the full result, so the handler must cope with a null payload when the request
        // failed.
        presenter.onPreCreateError(code, value, (UserPreCreateLiveRoomResponse) data);
    }
}
