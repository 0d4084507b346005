/*
 * Quit-confirmation listener that stores a checked flag chosen when the dialog is built and passes
 * it, with the dialog and the button's which value, to the presenter's onQuitConfirm.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class QuitConfirmClickListener implements DialogInterface.OnClickListener {

    /**
     * The flag is copied at creation, so later changes to the source it came from are not seen on
     * click.
     */
    private final boolean checked;

    private final LiveFragmentPresenter presenter;

    private QuitConfirmClickListener(LiveFragmentPresenter presenter, boolean checked) {
        this.presenter = presenter;
        this.checked = checked;
    }

    public static DialogInterface.OnClickListener create(LiveFragmentPresenter presenter, boolean checked) {
        return new QuitConfirmClickListener(presenter, checked);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onQuitConfirm(checked, dialog, which);
    }
}
