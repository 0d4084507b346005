/*
 * Forwards a click to the fragment's onIgnoreMessageClick, passing the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class UnFollowSessionListFragmentEditClickListener implements android.view.View.OnClickListener {
    private final UnFollowSessionListFragment fragment;

    private UnFollowSessionListFragmentEditClickListener(UnFollowSessionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onIgnoreMessageClick(view);
    }

    /**
     * Returns a new instance each time, so the same fragment can back several views with separate
     * listeners.
     */
    public static View.OnClickListener create(UnFollowSessionListFragment fragment) {
        return new UnFollowSessionListFragmentEditClickListener(fragment);
    }
}
