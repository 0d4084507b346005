/*
 * Forwards clicks to a LiveFragment: create binds the fragment, and each onClick passes the
 * clicked view to onBuySeatClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveTenthClickHandler implements View.OnClickListener     {

    /**
     * This is a strong reference, so the fragment stays reachable while any view keeps this
     * listener.
     */
    private final LiveFragment fragment;

    private LiveTenthClickHandler(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LiveFragment fragment) {
        return new LiveTenthClickHandler(fragment);
    }

    private static View.OnClickListener newInstance(final LiveFragment fragment) {
        return new LiveTenthClickHandler(fragment);
    }

    @Override
    public void onClick(final View view) {
        fragment.onBuySeatClick(view);
    }
}
