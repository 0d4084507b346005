/*
 * Another PlayerDrawGuessPopup.FoldListener for LiveFragment; unlike the one forwarding to
 * onViewerDrawGuessHidden, this one answers onFold by calling onViewerDrawGuessRestored.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;

final class LiveDrawGuessPopupDismissListener implements PlayerDrawGuessPopup.FoldListener {
    private final LiveFragment fragment;

    private LiveDrawGuessPopupDismissListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The private constructor plus this factory means callers only ever see the FoldListener type.
     */
    public static PlayerDrawGuessPopup.FoldListener create(LiveFragment fragment) {
        return new LiveDrawGuessPopupDismissListener(fragment);
    }

    @Override
    public void onFold() {
        fragment.onViewerDrawGuessRestored();
    }
}
