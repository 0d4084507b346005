/*
 * Implements PlayerDrawGuessPopup.FoldListener so that each onFold from the popup calls
 * onViewerDrawGuessHidden on the held LiveFragment.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;

final class LiveDrawGuessPopupCloseListener implements PlayerDrawGuessPopup.FoldListener {
    private final LiveFragment fragment;

    /**
     * The listener keeps this fragment for its whole lifetime, and create is the only way to build
     * one.
     */
    private LiveDrawGuessPopupCloseListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static PlayerDrawGuessPopup.FoldListener create(LiveFragment fragment) {
        return new LiveDrawGuessPopupCloseListener(fragment);
    }

    @Override
    public void onFold() {
        fragment.onViewerDrawGuessHidden();
    }
}
