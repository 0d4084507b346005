package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserPreCreateLiveRoomResponse;

/**
 * Success callback that applies the pre-create room configuration returned by the server to the
 * live presenter.
 */
final class PreCreateLiveRoomCallback implements SuccessCallback {

    private final LiveActivityPresenter presenter;

    private PreCreateLiveRoomCallback(LiveActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(LiveActivityPresenter presenter) {
        return new PreCreateLiveRoomCallback(presenter);
    }

    private static SuccessCallback create(LiveActivityPresenter presenter) {
        return new PreCreateLiveRoomCallback(presenter);
    }

    @Override
    public void onComplete(Object data) {
        // Payload must be a UserPreCreateLiveRoomResponse or null; another type fails the cast.
        presenter.applyPreCreateConfig((UserPreCreateLiveRoomResponse) data);
    }
}
