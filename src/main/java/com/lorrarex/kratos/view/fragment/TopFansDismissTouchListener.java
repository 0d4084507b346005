/*
 * One shared, stateless touch listener that delegates every touch to TopFansFragment's static
 * consumeTouchEventAlt. Its boolean result tells Android whether the event was consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class TopFansDismissTouchListener implements View.OnTouchListener {
    private static final TopFansDismissTouchListener INSTANCE = new TopFansDismissTouchListener();

    private TopFansDismissTouchListener() {
    }

    public static View.OnTouchListener get() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return TopFansFragment.consumeTouchEventAlt(view, motionEvent);
    }
}
