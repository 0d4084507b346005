/*
 * Handles a dialog button press for one PermassistItem. It calls the static
 * MusclemenItemView.confirmDelete with the item, the dialog and the button code.
 */
package com.lorrarex.kratos.view.customview;

import android.content.DialogInterface;

import com.lorrarex.kratos.presenter.PermassistPresenter;

final class MusclemenItemDialogClickListener implements DialogInterface.OnClickListener {

    private final PermassistPresenter.PermassistItem item;

    private MusclemenItemDialogClickListener(PermassistPresenter.PermassistItem item) {
        this.item = item;
    }

    public static DialogInterface.OnClickListener create(PermassistPresenter.PermassistItem item) {
        return new MusclemenItemDialogClickListener(item);
    }

    private static DialogInterface.OnClickListener newInstance(PermassistPresenter.PermassistItem item) {
        return new MusclemenItemDialogClickListener(item);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is forwarded untouched, for example DialogInterface.BUTTON_POSITIVE (-1). Any
        // check on which button was pressed therefore happens inside confirmDelete.
        MusclemenItemView.confirmDelete(item, dialog, which);
    }
}
