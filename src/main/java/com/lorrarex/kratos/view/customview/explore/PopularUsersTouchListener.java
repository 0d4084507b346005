/*
 * Sends every touch event to the static PopularUsersLayout.consumeTouch through one shared
 * instance, and returns its boolean to Android as the consumed flag.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.MotionEvent;
import android.view.View;

final class PopularUsersTouchListener implements View.OnTouchListener {

    /**
     * It is created eagerly when the class loads and holds no fields, so one instance can serve
     * every view.
     */
    private static final PopularUsersTouchListener INSTANCE = new PopularUsersTouchListener();

    private PopularUsersTouchListener() {
    }

    public static View.OnTouchListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return PopularUsersLayout.consumeTouch(v, event);
    }
}
