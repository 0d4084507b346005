package com.lorrarex.kratos.view.animation.game.animpath;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Drives a SlantingFlyView: each pass starts the pieces that are due and, while some are not yet
 * due, schedules the next pass. Holds the view weakly so a pending message does not keep it alive.
 */
final class FlyHandler extends Handler {
    private static final int MSG_START_FLY = 1;
    private static final long PASS_DELAY_MS = 16;

    private final WeakReference<SlantingFlyView> viewRef;

    FlyHandler(SlantingFlyView view) {
        // Bound to the main looper, so every pass runs on the UI thread, whichever thread creates
        // the handler.
        super(Looper.getMainLooper());
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(Message msg) {
        SlantingFlyView view = viewRef.get();
        // Once the view has been collected, the chain of passes stops here.
        if (view == null || msg.what != MSG_START_FLY) {
            return;
        }
        // true ends the chain. false schedules another pass 16 ms later.
        if (!view.updateFlyingPieces()) {
            sendEmptyMessageDelayed(MSG_START_FLY, PASS_DELAY_MS);
        }
    }
}
