/*
 * Forwards clicks to a LiveFragment: create binds the fragment, and each onClick passes the
 * clicked view to onRussianSeat2.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveThirdClickHandler implements View.OnClickListener {

    /**
     * This is a strong reference, so the fragment stays reachable while any view keeps this
     * listener.
     */
    private final LiveFragment fragment;

    private LiveThirdClickHandler(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LiveFragment fragment) {
        return new LiveThirdClickHandler(fragment);
    }

    private static View.OnClickListener newInstance(final LiveFragment fragment) {
        return new LiveThirdClickHandler(fragment);
    }

    @Override
    public void onClick(final View view) {
        fragment.onRussianSeat2(view);
    }
}
