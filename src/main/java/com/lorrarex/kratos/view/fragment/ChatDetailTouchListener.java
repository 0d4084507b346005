/*
 * Touch listener bound to one ChatDetailFragment that hands each event to its onEmojiPagerTouch
 * and returns that method's result.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class ChatDetailTouchListener implements View.OnTouchListener {
    private final ChatDetailFragment fragment;

    private ChatDetailTouchListener(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(ChatDetailFragment fragment) {
        return new ChatDetailTouchListener(fragment);
    }

    private static View.OnTouchListener newInstance(ChatDetailFragment fragment) {
        return new ChatDetailTouchListener(fragment);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The boolean decides consumption: true stops the event from reaching the view's own
        // onTouchEvent.
        return fragment.onEmojiPagerTouch(view, event);
    }
}
