/*
 * Forwards clicks to a LiveFragment: create binds the fragment, and each onClick passes the
 * clicked view to onRussianSeat3.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveFourthClickHandler implements View.OnClickListener     {

    /**
     * This is a strong reference, so the fragment stays reachable while any view keeps this
     * listener.
     */
    private final LiveFragment fragment;

    private LiveFourthClickHandler(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LiveFragment fragment) {
        return new LiveFourthClickHandler(fragment);
    }

    private static View.OnClickListener newInstance(final LiveFragment fragment) {
        return new LiveFourthClickHandler(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRussianSeat3(view);
    }
}
