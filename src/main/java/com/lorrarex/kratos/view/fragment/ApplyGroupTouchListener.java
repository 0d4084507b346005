/*
 * Shares one stateless touch listener that hands every touch event to
 * ApplyGroupFragment.consumeTouch and returns its result.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ApplyGroupTouchListener implements View.OnTouchListener {
    /**
     * A single instance is enough because the listener keeps no fragment or per-view state.
     */
    private static final ApplyGroupTouchListener instance = new ApplyGroupTouchListener();

    private ApplyGroupTouchListener() {
    }

    public static View.OnTouchListener getInstance() {
        return instance;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return ApplyGroupFragment.consumeTouch(view, event);
    }
}
