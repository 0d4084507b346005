/*
 * Forwards clicks to the static ChatDetailFragment.onClick6100, passing the fragment captured by
 * create along with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatDetailClickListener6100 implements View.OnClickListener {
    /**
     * Held strongly, so the fragment stays reachable as long as a view keeps this listener.
     */
    private final ChatDetailFragment fragment;

    private ChatDetailClickListener6100(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ChatDetailFragment fragment) {
        return new ChatDetailClickListener6100(fragment);
    }

    private static View.OnClickListener newInstance(ChatDetailFragment fragment) {
        return new ChatDetailClickListener6100(fragment);
    }

    @Override
    public void onClick(View view) {
        ChatDetailFragment.onClick6100(fragment, view);
    }
}
