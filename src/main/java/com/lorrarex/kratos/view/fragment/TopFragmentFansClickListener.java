/*
 * Routes a click to the fragment's showFansPage, handing over the view that was clicked.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class TopFragmentFansClickListener implements android.view.View.OnClickListener {
    private final TopFragment fragment;

    private TopFragmentFansClickListener(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showFansPage(view);
    }

    /**
     * Gives a new instance per call, so two views may hold separate listeners for one fragment.
     */
    public static View.OnClickListener create(TopFragment fragment) {
        return new TopFragmentFansClickListener(fragment);
    }
}
