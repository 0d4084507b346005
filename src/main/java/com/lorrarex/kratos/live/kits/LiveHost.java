/*
 * Abstract environment a live streamer runs in. Subclasses provide the activity, context, views
 * and background or active status. The package-level hooks forward streamer events to an optional
 * LiveKitListener.
 */
package com.lorrarex.kratos.live.kits;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public abstract class LiveHost {
    private LiveKitListener listener;

    public void setListener(LiveKitListener listener) {
        this.listener = listener;
    }

    void onAudioOnlyChanged(boolean audioOnly) {
        // Each hook is a no-op until setListener has been called.
        if (listener != null) {
            listener.onMuteChanged(audioOnly);
        }
    }

    void onPreviewReady() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void onStopped() {
        if (listener != null) {
            listener.onStop();
        }
    }

    void onUrlChanged(String newUrl) {
        if (listener != null) {
            listener.onError(newUrl);
        }
    }

    /*
    *   音视频view
    * */
    public abstract View createView(LiveKitType liveKitType, boolean main);

    /**
     * Checked by KsyLiveStreamer before it shows an error dialog.
     */
    public abstract boolean isInBackground();

    public abstract Context getContext();

    public abstract Activity getActivity();

    public abstract boolean isActive();
}
