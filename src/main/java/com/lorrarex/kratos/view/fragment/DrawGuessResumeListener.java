/*
 * Implements the same FoldListener interface as DrawGuessFoldListener but routes onFold to
 * resumePlayerDrawGuess. Which fragment method a fold triggers therefore depends on which listener
 * the caller registers.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;

final class DrawGuessResumeListener implements PlayerDrawGuessPopup.FoldListener {

    private final LiveFragment fragment;

    private DrawGuessResumeListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static PlayerDrawGuessPopup.FoldListener create(final LiveFragment fragment) {
        return new DrawGuessResumeListener(fragment);
    }

    private static PlayerDrawGuessPopup.FoldListener newInstance(final LiveFragment fragment) {
        return new DrawGuessResumeListener(fragment);
    }

    @Override
    public void onFold() {
       // Each fold calls this on the fragment that create bound.
       fragment.resumePlayerDrawGuess();
    }
}
