/*
 * Sends every touch event to the static LivePlaybackLayout.consumeTouch through one shared
 * instance, and hands its boolean back to Android as the consumed flag.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.MotionEvent;
import android.view.View;

final class LivePlaybackTouchListener implements View.OnTouchListener {

    /**
     * It is built once when the class loads and holds no state, so any number of views can share
     * it.
     */
    private static final LivePlaybackTouchListener INSTANCE = new LivePlaybackTouchListener();

    private LivePlaybackTouchListener() {
    }

    public static View.OnTouchListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return LivePlaybackLayout.consumeTouch(v, event);
    }
}
