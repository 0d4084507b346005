/*
 * Stop-connection confirmation listener that stores a checked flag chosen when the dialog is built
 * and passes it, with the dialog and the button's which value, to the presenter's
 * onStopConnectConfirm.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class StopConnectConfirmClickListener implements DialogInterface.OnClickListener {

    /**
     * The flag is copied at creation, so later changes to the source it came from are not seen
     * when the button is clicked.
     */
    private final boolean checked;

    private final LiveFragmentPresenter presenter;

    private StopConnectConfirmClickListener(
            LiveFragmentPresenter presenter,
            boolean checked) {
        this.presenter = presenter;
        this.checked = checked;
    }

    public static DialogInterface.OnClickListener create(
            LiveFragmentPresenter presenter,
            boolean checked) {
        return new StopConnectConfirmClickListener(presenter, checked);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onStopConnectConfirm(checked, dialog, which);
    }
}
