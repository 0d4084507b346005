/*
 * Forwards clicks to a LiveFragment: create binds the fragment, and each onClick passes the
 * clicked view to onPresenterSecondActionClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PresenterSecondActionClickHandler implements View.OnClickListener  {

    /**
     * This is a strong reference, so the fragment stays reachable for as long as any view keeps
     * this listener.
     */
    private final LiveFragment fragment;

    private PresenterSecondActionClickHandler(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LiveFragment fragment) {
        return new PresenterSecondActionClickHandler(fragment);
    }

    private static View.OnClickListener newInstance(final LiveFragment fragment) {
        return new PresenterSecondActionClickHandler(fragment);
    }

    @Override
    public void onClick(final View view) {
        fragment.onPresenterSecondActionClick(view);
    }
}
