/*
 * Single shared touch listener that passes every event to the static
 * ChatDetailFragment.consumeTouch and returns its result.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ChatDetailStaticTouchListener implements View.OnTouchListener {
    private static final ChatDetailStaticTouchListener instance = new ChatDetailStaticTouchListener();

    private ChatDetailStaticTouchListener() {
    }

    public static View.OnTouchListener getInstance() {
        return instance;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A true result marks the event as consumed for this view.
        return ChatDetailFragment.consumeTouch(view, event);
    }
}
