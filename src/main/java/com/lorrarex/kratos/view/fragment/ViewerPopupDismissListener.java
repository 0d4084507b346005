/*
 * Implements PlayerDrawGuessPopup's FoldListener: each onFold callback calls
 * onViewerPopupDismissed on the fragment that create bound.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;

final class ViewerPopupDismissListener implements PlayerDrawGuessPopup.FoldListener {

    private final LiveFragment fragment;

    private ViewerPopupDismissListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static PlayerDrawGuessPopup.FoldListener create(final LiveFragment fragment) {
        return new ViewerPopupDismissListener(fragment);
    }

    private static PlayerDrawGuessPopup.FoldListener newInstance(final LiveFragment fragment) {
        return new ViewerPopupDismissListener(fragment);
    }

    @Override
    public void onFold() {
       // A fold event is routed here to onViewerPopupDismissed; other listeners with the same
       // interface send folds to different fragment methods.
       fragment.onViewerPopupDismissed();
    }
}
