/*
 * Singleton touch listener that sends each touch to TopFansFragment's static consumeTouchEvent.
 * Its boolean result decides whether Android treats the touch as consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class TopFansTouchListener implements View.OnTouchListener {
    private static final TopFansTouchListener INSTANCE = new TopFansTouchListener();

    private TopFansTouchListener() {
    }

    public static View.OnTouchListener get() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return TopFansFragment.consumeTouchEvent(view, motionEvent);
    }
}
