/*
 * Click adapter passing the held LiveFragment and the clicked view to the static
 * LiveFragment.onRankClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveFragmentRankClickListener implements View.OnClickListener {
    private final LiveFragment fragment;

    /**
     * Construction goes only through create, which hides this class behind View.OnClickListener.
     */
    private LiveFragmentRankClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveFragment fragment) {
        return new LiveFragmentRankClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        LiveFragment.onRankClick(fragment, view);
    }
}
