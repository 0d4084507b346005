package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Click listener that forwards every click to the fragment's copy handler. It holds a
 * strong reference to the fragment, so it lives as long as the view that keeps it.
 */
final class ChatUserSetClickListener implements View.OnClickListener {
    private final ChatUserSetFragment fragment;

    private ChatUserSetClickListener(ChatUserSetFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private static View.OnClickListener createPrivate(ChatUserSetFragment fragment) {
        return new ChatUserSetClickListener(fragment);
    }

    public static View.OnClickListener create(ChatUserSetFragment fragment) {
        return createPrivate(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged.
        fragment.onCopyClick(view);
    }
}
