/*
 * Adapts Android's DialogInterface.OnClickListener to UserPresenter.onDialogClick. It passes the
 * dialog and the which value (the pressed button or the chosen item index) unchanged to the
 * presenter captured by create.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class DialogClickListener
        implements DialogInterface.OnClickListener {
    private final UserPresenter presenter;

    private DialogClickListener(final UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(final UserPresenter presenter) {
        return new DialogClickListener(presenter);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        presenter.onDialogClick(dialog, which);
    }
}
