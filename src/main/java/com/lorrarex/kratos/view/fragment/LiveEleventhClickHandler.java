/*
 * Forwards clicks to a LiveFragment: create binds the fragment, and each onClick hands the clicked
 * view to onShareOptionClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveEleventhClickHandler implements View.OnClickListener     {

    /**
     * This is held strongly, so registering this listener on a view keeps the fragment reachable
     * as long as that view does.
     */
    private final LiveFragment fragment;

    private LiveEleventhClickHandler(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LiveFragment fragment) {
        return new LiveEleventhClickHandler(fragment);
    }

    private static View.OnClickListener newInstance(final LiveFragment fragment) {
        return new LiveEleventhClickHandler(fragment);
    }

    @Override
    public void onClick(final View view) {
        fragment.onShareOptionClick(view);
    }
}
