package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.view.customview.PreLiveProgressBar;

/**
 * Progress-bar listener that starts normal room creation once the pre-live countdown completes,
 * using the push address captured when it was built.
 */
final class PreLiveCancelCallback implements PreLiveProgressBar.PreLiveProgressListener {

    private final LiveActivityPresenter presenter;
    private final String                pushAddress;

    private PreLiveCancelCallback(LiveActivityPresenter presenter, String pushAddress) {
        this.presenter = presenter;
        this.pushAddress = pushAddress;
    }

    public static PreLiveProgressBar.PreLiveProgressListener of(LiveActivityPresenter presenter, String pushAddress) {
        return new PreLiveCancelCallback(presenter, pushAddress);
    }

    private static PreLiveProgressBar.PreLiveProgressListener create(LiveActivityPresenter presenter, String pushAddress) {
        return new PreLiveCancelCallback(presenter, pushAddress);
    }

    @Override
    public void onProgressComplete() {
       	// Fires only on completion, so room creation waits for the countdown; the address may be
       	// stale if it changed meanwhile.
       	presenter.requestCreateRoom(pushAddress);
    }
}
