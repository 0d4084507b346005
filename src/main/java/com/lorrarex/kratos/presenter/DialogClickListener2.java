/*
 * Adapts a dialog button click to UserDetailPresenter.onAlertDismiss, passing the dialog and the
 * pressed button index through unchanged; each instance is bound to one presenter for its whole
 * lifetime.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class DialogClickListener2 implements DialogInterface.OnClickListener {

    private final UserDetailPresenter presenter;

    private DialogClickListener2(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /** Lambda factory */
    public static DialogInterface.OnClickListener create(UserDetailPresenter presenter) {
        return new DialogClickListener2(presenter);
    }

    @Override public void onClick(final DialogInterface dialog, final int which) {
        presenter.onAlertDismiss(dialog,which);
    }
}
