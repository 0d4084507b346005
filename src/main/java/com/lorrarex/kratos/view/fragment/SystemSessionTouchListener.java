/*
 * Shares one stateless listener that hands each touch to SystemSessionDetailFragment's static
 * consumeTouch. Its result tells Android whether the touch was consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class SystemSessionTouchListener implements View.OnTouchListener {
    private static final SystemSessionTouchListener INSTANCE = new SystemSessionTouchListener();

    private SystemSessionTouchListener() {
    }

    public static View.OnTouchListener get() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return SystemSessionDetailFragment.consumeTouch(view, motionEvent);
    }
}
