/*
 * Routes a click to the fragment's showGiftToMePage, passing the clicked view along.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class TopFragmentGiftClickListener implements android.view.View.OnClickListener {
    private final TopFragment fragment;

    private TopFragmentGiftClickListener(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showGiftToMePage(view);
    }

    /**
     * Creates a separate listener on each call. A null fragment is not rejected until the first
     * click.
     */
    public static View.OnClickListener create(TopFragment fragment) {
        return new TopFragmentGiftClickListener(fragment);
    }
}
