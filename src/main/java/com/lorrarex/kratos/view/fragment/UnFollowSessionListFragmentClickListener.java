/*
 * Sends a click to the fragment's onBackClick with the view that was clicked.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class UnFollowSessionListFragmentClickListener implements android.view.View.OnClickListener {
    private final UnFollowSessionListFragment fragment;

    private UnFollowSessionListFragmentClickListener(UnFollowSessionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick(view);
    }

    /**
     * Builds a new listener per call. The fragment stays referenced for as long as the view keeps
     * the listener.
     */
    public static View.OnClickListener create(UnFollowSessionListFragment fragment) {
        return new UnFollowSessionListFragmentClickListener(fragment);
    }
}
