/*
 * Adapts a dialog button click to UserDetailPresenter.onStateDialogConfirm, passing the dialog and
 * the pressed button index through unchanged; each instance is bound to one presenter for its
 * whole lifetime.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class DialogChoiceListener implements DialogInterface.OnClickListener {

    private final UserDetailPresenter presenter;

    private DialogChoiceListener(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /** Lambda factory */
    public static DialogInterface.OnClickListener create(UserDetailPresenter presenter) {
        return new DialogChoiceListener(presenter);
    }

    @Override public void onClick(final DialogInterface dialog, final int which) {
        presenter.onStateDialogConfirm(dialog,which);
    }
}
