/*
 * Implements ViewerShowDrawGuessImagePopup.BuyClueClickListener so that each onBuyClue from the
 * popup calls requestViewerHint on the held LiveFragment.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.ViewerShowDrawGuessImagePopup;

final class LiveImagePopupCloseListener implements ViewerShowDrawGuessImagePopup.BuyClueClickListener {
    private final LiveFragment fragment;

    private LiveImagePopupCloseListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to get one, typed as the popup's
     * listener interface.
     */
    public static ViewerShowDrawGuessImagePopup.BuyClueClickListener create(LiveFragment fragment) {
        return new LiveImagePopupCloseListener(fragment);
    }

    @Override
    public void onBuyClue() {
        fragment.requestViewerHint();
    }
}
