/*
 * Button handler for the dialog built in RoomOwnerPresenter.showFreezeDialog; a click passes the
 * dialog and button index to onFreezeDialogConfirmed, which resets the view's start state.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class FreezeDialogClickListener implements DialogInterface.OnClickListener {

    private final RoomOwnerPresenter presenter;

    private FreezeDialogClickListener(RoomOwnerPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(RoomOwnerPresenter presenter) {
        return new FreezeDialogClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        presenter.onFreezeDialogConfirmed(dialogInterface, i);
    }
}
