/*
 * Adapts LiveFragment to ViewerShowDrawGuessImagePopup's BuyClueClickListener: each onBuyClue
 * calls requestViewerClue on the fragment that create bound.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.ViewerShowDrawGuessImagePopup;

final class ViewerImageListener implements ViewerShowDrawGuessImagePopup.BuyClueClickListener {

    private final LiveFragment fragment;

    private ViewerImageListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static ViewerShowDrawGuessImagePopup.BuyClueClickListener create(final LiveFragment fragment) {
        return new ViewerImageListener(fragment);
    }

    private static ViewerShowDrawGuessImagePopup.BuyClueClickListener newInstance(final LiveFragment fragment) {
        return new ViewerImageListener(fragment);
    }

    @Override
    public void onBuyClue() {
        // ViewerClueHintListener shares this interface but calls requestViewerClueHint, so which
        // request runs depends on the listener registered.
        fragment.requestViewerClue();
    }
}
