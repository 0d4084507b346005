/*
 * A second BuyClueClickListener for the same popup type; its onBuyClue calls requestViewerReveal
 * on the held LiveFragment rather than requestViewerHint.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.ViewerShowDrawGuessImagePopup;

final class LiveImagePopupDismissListener implements ViewerShowDrawGuessImagePopup.BuyClueClickListener {
    private final LiveFragment fragment;

    private LiveImagePopupDismissListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static ViewerShowDrawGuessImagePopup.BuyClueClickListener create(LiveFragment fragment) {
        return new LiveImagePopupDismissListener(fragment);
    }

    @Override
    public void onBuyClue() {
        // Passes no arguments, so the call relies on the fragment's own state.
        fragment.requestViewerReveal();
    }
}
