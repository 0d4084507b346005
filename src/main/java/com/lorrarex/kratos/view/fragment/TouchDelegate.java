/*
 * Forwards every touch event on a view to LiveFragment.onLongPressFrameLayout, passing the view
 * and the MotionEvent.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Within this package the simple name refers to this class, not android.view.TouchDelegate.
 */
final class TouchDelegate implements View.OnTouchListener {

    private final LiveFragment fragment;

    private TouchDelegate(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(final LiveFragment fragment) {
        return new TouchDelegate(fragment);
    }

    private static View.OnTouchListener newInstance(final LiveFragment fragment) {
        return new TouchDelegate(fragment);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // True marks the event as consumed, so the view's own onTouchEvent is skipped; false lets
        // the view handle it too.
        return fragment.onLongPressFrameLayout(view, motionEvent);
    }
}
