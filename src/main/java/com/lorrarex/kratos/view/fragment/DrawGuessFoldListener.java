/*
 * Adapts LiveFragment to PlayerDrawGuessPopup's FoldListener: create binds the fragment, and each
 * onFold callback calls onPlayerDrawGuessFolded on it.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;

final class DrawGuessFoldListener implements PlayerDrawGuessPopup.FoldListener {

    /**
     * This is held strongly, so a popup that keeps this listener also keeps the fragment
     * reachable.
     */
    private final LiveFragment fragment;

    private DrawGuessFoldListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static PlayerDrawGuessPopup.FoldListener create(final LiveFragment fragment) {
        return new DrawGuessFoldListener(fragment);
    }

    private static PlayerDrawGuessPopup.FoldListener newInstance(final LiveFragment fragment) {
        return new DrawGuessFoldListener(fragment);
    }

    @Override
    public void onFold() {
        fragment.onPlayerDrawGuessFolded();
    }
}
