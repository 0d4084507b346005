/*
 * Forwards each click, with its view, to the held LiveFragment's instance method onStatsClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveFragmentStatsClickListener implements View.OnClickListener {
    private final LiveFragment fragment;

    private LiveFragmentStatsClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Callers get the View.OnClickListener type; the private constructor makes this the only entry
     * point.
     */
    public static View.OnClickListener create(LiveFragment fragment) {
        return new LiveFragmentStatsClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onStatsClick(view);
    }
}
