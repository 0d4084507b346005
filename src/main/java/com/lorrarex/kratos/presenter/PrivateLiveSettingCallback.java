package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.event.CreatePrivateLiveSettingEvent;

/**
 * Success callback that tells the presenter a private room was created, carrying the settings
 * event it was requested with.
 */
final class PrivateLiveSettingCallback implements SuccessCallback {

    private final LiveActivityPresenter presenter;
    private final CreatePrivateLiveSettingEvent event;

    private PrivateLiveSettingCallback(LiveActivityPresenter presenter, CreatePrivateLiveSettingEvent event) {
        this.presenter = presenter;
        this.event = event;
    }

    public static SuccessCallback of(LiveActivityPresenter presenter, CreatePrivateLiveSettingEvent event) {
        return new PrivateLiveSettingCallback(presenter, event);
    }

    private static SuccessCallback create(LiveActivityPresenter presenter, CreatePrivateLiveSettingEvent event) {
        return new PrivateLiveSettingCallback(presenter, event);
    }

    @Override
    public void onSuccess(Object data) {
        // Cast to Void means the response body is expected to be null; a typed payload would fail
        // the cast.
        presenter.onPrivateRoomCreated(event, (Void) data);
    }
}
