/*
 * Forwards clicks to the static ChatDetailFragment.onClick6900, passing the fragment captured by
 * create along with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatDetailClickListener6900 implements View.OnClickListener {
    /**
     * Held strongly, so the fragment stays reachable as long as a view keeps this listener.
     */
    private final ChatDetailFragment fragment;

    private ChatDetailClickListener6900(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ChatDetailFragment fragment) {
        return new ChatDetailClickListener6900(fragment);
    }

    private static View.OnClickListener newInstance(ChatDetailFragment fragment) {
        return new ChatDetailClickListener6900(fragment);
    }

    @Override
    public void onClick(View view) {
        ChatDetailFragment.onClick6900(fragment, view);
    }
}
