/*
 * Confirm-button listener that holds the presenter given at creation and forwards the dialog and
 * the clicked button's which value to onStopGameConfirm.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class StopGameConfirmClickListener implements DialogInterface.OnClickListener {

    private final LiveFragmentPresenter presenter;

    private StopGameConfirmClickListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(LiveFragmentPresenter presenter) {
        return new StopGameConfirmClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both arguments pass through unchanged, and the button's meaning is left to the
        // presenter.
        presenter.onStopGameConfirm(dialog, which);
    }
}
