/*
 * Forwards clicks to a LiveFragment: create binds the fragment, and each onClick passes the
 * clicked view to onShareClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ShareClickHandler implements View.OnClickListener {

    /**
     * This is a strong reference, so the fragment stays reachable while a view keeps this
     * listener.
     */
    private final LiveFragment fragment;

    private ShareClickHandler(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LiveFragment fragment) {
        return new ShareClickHandler(fragment);
    }

    private static View.OnClickListener newInstance(final LiveFragment fragment) {
        return new ShareClickHandler(fragment);
    }

    @Override
    public void onClick(final View view) {
        fragment.onShareClick(view);
    }
}
