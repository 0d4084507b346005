/*
 * Forwards each global layout pass of the view tree it is registered on to the captured fragment's
 * onGlobalLayoutChanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewTreeObserver;

final class ChatDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ChatDetailFragment fragment;

    private ChatDetailLayoutListener(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(ChatDetailFragment fragment) {
        return new ChatDetailLayoutListener(fragment);
    }

    private static ViewTreeObserver.OnGlobalLayoutListener newInstance(ChatDetailFragment fragment) {
        return new ChatDetailLayoutListener(fragment);
    }

    @Override
    public void onGlobalLayout() {
        // Global layout callbacks can fire many times, so this runs on every layout pass until the
        // listener is removed.
        fragment.onGlobalLayoutChanged();
    }
}
