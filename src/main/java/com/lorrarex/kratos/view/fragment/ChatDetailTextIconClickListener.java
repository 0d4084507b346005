/*
 * Click listener bound to one ChatDetailFragment that calls its onTextIconClick instance method
 * with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatDetailTextIconClickListener implements View.OnClickListener {
    /**
     * Keeps a strong reference, so the fragment stays reachable while any view holds this
     * listener.
     */
    private final ChatDetailFragment fragment;

    private ChatDetailTextIconClickListener(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ChatDetailFragment fragment) {
        return new ChatDetailTextIconClickListener(fragment);
    }

    private static View.OnClickListener newInstance(ChatDetailFragment fragment) {
        return new ChatDetailTextIconClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onTextIconClick(view);
    }
}
