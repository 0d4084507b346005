/*
 * Click adapter that hands the held fragment and the clicked view to the static
 * LiveFragment.onGiftClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveFragmentGiftClickListener implements View.OnClickListener {
    private final LiveFragment fragment;

    private LiveFragmentGiftClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveFragment fragment) {
        return new LiveFragmentGiftClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The target is static, so the fragment is passed in explicitly.
        LiveFragment.onGiftClick(fragment, view);
    }
}
