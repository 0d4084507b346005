/*
 * Routes clicks on whatever view it is set on to LiveFragment.onPresenterActionClick, passing the
 * clicked view through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveFragmentActionClickListener implements View.OnClickListener {
    private final LiveFragment fragment;

    /**
     * Only reachable through create.
     */
    private LiveFragmentActionClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveFragment fragment) {
        return new LiveFragmentActionClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onPresenterActionClick(view);
    }
}
