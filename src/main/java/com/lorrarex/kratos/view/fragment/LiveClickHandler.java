/*
 * Forwards clicks to a LiveFragment: create binds the fragment, and each onClick passes the
 * clicked view to onStartRussianClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveClickHandler implements View.OnClickListener {

    /**
     * This is a strong reference, so the fragment stays reachable while any view keeps this
     * listener.
     */
    private final LiveFragment fragment;

    private LiveClickHandler(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LiveFragment fragment) {
        return new LiveClickHandler(fragment);
    }

    private static View.OnClickListener newInstance(final LiveFragment fragment) {
        return new LiveClickHandler(fragment);
    }

    @Override
    public void onClick(final View view) {
        fragment.onStartRussianClick(view);
    }
}
