/*
 * Shared, stateless touch listener that returns DiscoverFragment's static onTouch result for each
 * event; under Android's touch rules a true result consumes the event.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class DiscoverTouchListener implements View.OnTouchListener {
    private DiscoverTouchListener() {
        super();
    }

    private static final View.OnTouchListener instance = new DiscoverTouchListener();

    public static View.OnTouchListener getInstance() {
        return instance;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return DiscoverFragment.onTouch(view, motionEvent);
    }
}
