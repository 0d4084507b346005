/*
 * Forwards each click, with its view, to the held LiveFragment's onMenuItemClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveFragmentBackClickListener implements View.OnClickListener {
    private final LiveFragment fragment;

    private LiveFragmentBackClickListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory returning the plain View.OnClickListener type, since the constructor is private.
     */
    public static View.OnClickListener create(LiveFragment fragment) {
        return new LiveFragmentBackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onMenuItemClick(view);
    }
}
