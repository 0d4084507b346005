/*
 * Sends a click to the fragment's showGiftToOtherPage together with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class TopFragmentRankClickListener implements android.view.View.OnClickListener {
    private final TopFragment fragment;

    private TopFragmentRankClickListener(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showGiftToOtherPage(view);
    }

    /**
     * Each call returns a fresh listener that keeps the given fragment referenced.
     */
    public static View.OnClickListener create(TopFragment fragment) {
        return new TopFragmentRankClickListener(fragment);
    }
}
