/*
 * Sends each touch event to the static ChatDetailFragment.onTouch5900 along with the fragment
 * captured by create, and returns that method's answer.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ChatDetailTouchListener5900 implements View.OnTouchListener {
    private final ChatDetailFragment fragment;

    private ChatDetailTouchListener5900(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(ChatDetailFragment fragment) {
        return new ChatDetailTouchListener5900(fragment);
    }

    private static View.OnTouchListener newInstance(ChatDetailFragment fragment) {
        return new ChatDetailTouchListener5900(fragment);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // If this returns true, the view's own onTouchEvent is skipped for the event.
        return ChatDetailFragment.onTouch5900(fragment, view, event);
    }
}
