/*
 * Adapts LiveFragment to ViewerShowDrawGuessImagePopup's BuyClueClickListener: each onBuyClue
 * calls requestViewerClueHint on the fragment that create bound.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.ViewerShowDrawGuessImagePopup;

final class ViewerClueHintListener implements ViewerShowDrawGuessImagePopup.BuyClueClickListener {

    private final LiveFragment fragment;

    private ViewerClueHintListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static ViewerShowDrawGuessImagePopup.BuyClueClickListener create(final LiveFragment fragment) {
        return new ViewerClueHintListener(fragment);
    }

    private static ViewerShowDrawGuessImagePopup.BuyClueClickListener newInstance(final LiveFragment fragment) {
        return new ViewerClueHintListener(fragment);
    }

    @Override
    public void onBuyClue() {
        // ViewerImageListener implements the same interface but calls requestViewerClue, so the
        // listener handed to the popup decides which request runs.
        fragment.requestViewerClueHint();
    }
}
