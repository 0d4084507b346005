/*
 * Forwards clicks to a LiveFragment: create binds the fragment, and each onClick passes the
 * clicked view to onRussianRollUpClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveSixthClickHandler implements View.OnClickListener {

    /**
     * This is a strong reference, so the fragment stays reachable while any view keeps this
     * listener.
     */
    private final LiveFragment fragment;

    private LiveSixthClickHandler(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LiveFragment fragment) {
        return new LiveSixthClickHandler(fragment);
    }

    private static View.OnClickListener newInstance(final LiveFragment fragment) {
        return new LiveSixthClickHandler(fragment);
    }

    @Override
    public void onClick(final View view) {
        fragment.onRussianRollUpClick(view);
    }
}
