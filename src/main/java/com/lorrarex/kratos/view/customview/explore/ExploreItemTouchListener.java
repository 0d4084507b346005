/*
 * Provides one shared, stateless touch listener whose result is whatever the static
 * ExploreItemLayout.consumeTouch returns. That method therefore decides whether each touch is
 * consumed.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.MotionEvent;
import android.view.View;

final class ExploreItemTouchListener implements View.OnTouchListener {

    private static final ExploreItemTouchListener INSTANCE = new ExploreItemTouchListener();

    private ExploreItemTouchListener() {}

    public static View.OnTouchListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return ExploreItemLayout.consumeTouch(view, motionEvent);
    }
}
