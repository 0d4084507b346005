/*
 * Provides one shared, stateless touch listener whose result is whatever the static
 * LiveInHotLayout.consumeTouch returns. That method therefore decides whether each touch is
 * consumed.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.MotionEvent;
import android.view.View;

final class LiveInHotTouchListener implements View.OnTouchListener {

    private static final LiveInHotTouchListener INSTANCE = new LiveInHotTouchListener();

    private LiveInHotTouchListener() {}

    public static View.OnTouchListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return LiveInHotLayout.consumeTouch(view, motionEvent);
    }
}
