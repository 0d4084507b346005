package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Click listener that forwards every click to the fragment's onSearchClick, holding a
 * strong reference to that fragment.
 */
final class DiscoverClickDispatcher implements View.OnClickListener {
    private final DiscoverFragment fragment;

    private DiscoverClickDispatcher(DiscoverFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private static View.OnClickListener createPrivate(DiscoverFragment fragment) {
        return new DiscoverClickDispatcher(fragment);
    }

    public static View.OnClickListener create(DiscoverFragment fragment) {
        return createPrivate(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged.
        fragment.onSearchClick(view);
    }
}
