/*
 * Turns a click into a call to the fragment's onBackClicked with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class TopFragmentBackClickListener implements android.view.View.OnClickListener {
    private final TopFragment fragment;

    private TopFragmentBackClickListener(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClicked(view);
    }

    /**
     * Builds a new listener on each call, and the listener holds the fragment for its whole
     * lifetime.
     */
    public static View.OnClickListener create(TopFragment fragment) {
        return new TopFragmentBackClickListener(fragment);
    }
}
