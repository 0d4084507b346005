/*
 * No-gift listener for PresentDialog that calls LiveFragmentPresenter.notifyLiveClosed when the
 * dialog reports no gift; it differs from PresentCloseListener only in the presenter method it
 * reaches.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.view.customview.customDialog.PresentDialog;

final class PresentDismissListener implements PresentDialog.OnNoGiftListener {

    private final LiveFragmentPresenter presenter;

    private PresentDismissListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static PresentDialog.OnNoGiftListener create(LiveFragmentPresenter presenter) {
        return new PresentDismissListener(presenter);
    }

    @Override
    public void onNoGift() {
        presenter.notifyLiveClosed();
    }
}
