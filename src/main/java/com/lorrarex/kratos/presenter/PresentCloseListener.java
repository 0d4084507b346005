/*
 * No-gift listener for PresentDialog that calls LiveFragmentPresenter.notifyLiveFailed;
 * PresentDismissListener implements the same interface but calls notifyLiveClosed, so the instance
 * attached decides which one runs.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.view.customview.customDialog.PresentDialog;

final class PresentCloseListener implements PresentDialog.OnNoGiftListener {

    private final LiveFragmentPresenter presenter;

    private PresentCloseListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static PresentDialog.OnNoGiftListener create(LiveFragmentPresenter presenter) {
        return new PresentCloseListener(presenter);
    }

    @Override
    public void onNoGift() {
        presenter.notifyLiveFailed();
    }
}
