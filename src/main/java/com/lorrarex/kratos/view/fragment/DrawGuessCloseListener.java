/*
 * Adapts LiveFragment to PlayerDrawGuessPopup's ReplayListener: create binds the fragment, and
 * each onReplay callback calls closePlayerDrawGuess on it.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;

final class DrawGuessCloseListener implements PlayerDrawGuessPopup.ReplayListener {

    private final LiveFragment fragment;

    private DrawGuessCloseListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static PlayerDrawGuessPopup.ReplayListener create(final LiveFragment fragment) {
        return new DrawGuessCloseListener(fragment);
    }

    private static PlayerDrawGuessPopup.ReplayListener newInstance(final LiveFragment fragment) {
        return new DrawGuessCloseListener(fragment);
    }

    @Override
    public void onReplay() {
        // The replay event is routed only to closePlayerDrawGuess; nothing else runs in this
        // listener.
        fragment.closePlayerDrawGuess();
    }
}
