package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.event.CreatePrivateLiveSettingEvent;
import com.lorrarex.kratos.view.customview.PreLiveProgressBar;

/**
 * Progress-bar listener that, once the pre-live countdown finishes, asks the presenter to create a
 * private room with the push address and settings captured at construction.
 */
final class PrivateLiveStartCallback implements PreLiveProgressBar.PreLiveProgressListener {

    private final LiveActivityPresenter presenter;
    private final String                pushAddress;
    private final CreatePrivateLiveSettingEvent event;

    private PrivateLiveStartCallback(LiveActivityPresenter presenter, String pushAddress, CreatePrivateLiveSettingEvent event) {
        this.presenter = presenter;
        this.pushAddress = pushAddress;
        this.event = event;
    }

    public static PreLiveProgressBar.PreLiveProgressListener of(LiveActivityPresenter presenter, String pushAddress, CreatePrivateLiveSettingEvent
            event) {
        return new PrivateLiveStartCallback(presenter, pushAddress, event);
    }

    private static PreLiveProgressBar.PreLiveProgressListener create(LiveActivityPresenter presenter, String pushAddress,
            CreatePrivateLiveSettingEvent event) {
        return new PrivateLiveStartCallback(presenter, pushAddress, event);
    }

    @Override
    public void onProgressComplete() {
       	// Runs only on completion; the captured event is passed unchanged, so its settings are
       	// those at countdown start.
       	presenter.requestCreatePrivateRoom(pushAddress,event);
    }
}
