/*
 * Forwards each click to the static LiveFragment.onFragmentClick, passing the held fragment
 * explicitly as the first argument along with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveFragmentClickListener implements View.OnClickListener {
    private final LiveFragment fragment;

    private LiveFragmentClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveFragment fragment) {
        return new LiveFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        LiveFragment.onFragmentClick(fragment, view);
    }
}
