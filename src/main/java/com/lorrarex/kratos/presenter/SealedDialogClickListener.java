/*
 * Button handler for the dialog from RoomOwnerPresenter.showSealedDialog; a click passes the
 * dialog and index to onSealedDialogConfirmed, which resets the view's start state.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class SealedDialogClickListener implements DialogInterface.OnClickListener {

    private final RoomOwnerPresenter presenter;

    private SealedDialogClickListener(RoomOwnerPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(RoomOwnerPresenter presenter) {
        return new SealedDialogClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        presenter.onSealedDialogConfirmed(dialogInterface, i);
    }
}
