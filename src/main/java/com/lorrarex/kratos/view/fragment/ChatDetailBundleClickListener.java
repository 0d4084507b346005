/*
 * Captures a ChatDetailFragment and a Bundle at creation and, on each click, passes both with the
 * clicked view to the static ChatDetailFragment.onCommentTextClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.view.View;

final class ChatDetailBundleClickListener implements View.OnClickListener {
    private final ChatDetailFragment fragment;
    /**
     * Captured when the listener is made, so every click passes this same Bundle reference rather
     * than one read at click time.
     */
    private final Bundle bundle;

    private ChatDetailBundleClickListener(ChatDetailFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public static View.OnClickListener create(ChatDetailFragment fragment, Bundle bundle) {
        return new ChatDetailBundleClickListener(fragment, bundle);
    }

    private static View.OnClickListener newInstance(ChatDetailFragment fragment, Bundle bundle) {
        return new ChatDetailBundleClickListener(fragment, bundle);
    }

    @Override
    public void onClick(View view) {
        ChatDetailFragment.onCommentTextClick(fragment, bundle, view);
    }
}
