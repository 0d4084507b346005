package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Click listener that forwards every click to the fragment's alias-name handler, holding a strong
 * reference to that fragment.
 */
final class ChatUserSetClickDispatcher implements View.OnClickListener {
    private final ChatUserSetFragment fragment;

    private ChatUserSetClickDispatcher(ChatUserSetFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private static View.OnClickListener createPrivate(ChatUserSetFragment fragment) {
        return new ChatUserSetClickDispatcher(fragment);
    }

    public static View.OnClickListener create(ChatUserSetFragment fragment) {
        return createPrivate(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged.
        fragment.onAliasNameClick(view);
    }
}
