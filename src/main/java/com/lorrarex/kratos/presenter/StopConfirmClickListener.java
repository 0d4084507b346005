/*
 * Confirm-button listener that holds the presenter given at creation and forwards the dialog and
 * the clicked button's which value to onStopConfirm.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class StopConfirmClickListener implements DialogInterface.OnClickListener {

    private final LiveFragmentPresenter presenter;

    private StopConfirmClickListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(LiveFragmentPresenter presenter) {
        return new StopConfirmClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both arguments pass through unchanged, so the presenter decides what each button means.
        presenter.onStopConfirm(dialog, which);
    }
}
