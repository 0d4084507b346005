/*
 * Dialog button listener that holds the presenter given at creation and forwards the dialog and
 * the clicked button's which value to onStopGameReset.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class StopGameResetClickListener implements DialogInterface.OnClickListener {

    private final LiveFragmentPresenter presenter;

    private StopGameResetClickListener(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(LiveFragmentPresenter presenter) {
        return new StopGameResetClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both arguments pass through unchanged, so the presenter decides what each button means.
        presenter.onStopGameReset(dialog, which);
    }
}
