/*
 * Touch adapter delegating to the static LiveFragment.onFragmentTouch with the held fragment, the
 * touched view and the event.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LiveFragmentTouchListener2 implements View.OnTouchListener {
    private final LiveFragment fragment;

    private LiveFragmentTouchListener2(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(LiveFragment fragment) {
        return new LiveFragmentTouchListener2(fragment);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The returned boolean goes back to Android unchanged, and true marks the touch event as
        // consumed.
        return LiveFragment.onFragmentTouch(fragment, view, event);
    }
}
