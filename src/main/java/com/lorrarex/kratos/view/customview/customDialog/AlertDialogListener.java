/*
 * Turns a DialogInterface button click into a call on the UserLiveDialogBuilder. The
 * UserLiveDialog captured at creation goes along, so the builder receives which dialog was
 * affected as well as the framework's dialog and button index.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

final class AlertDialogListener implements DialogInterface.OnClickListener {

    private final UserLiveDialog.UserLiveDialogBuilder listener;
    private final UserLiveDialog dialog;

    private AlertDialogListener(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * The constructor is private, so instances come only from here; each call builds a new adapter
     * bound to the given pair.
     */
    public static DialogInterface.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        return new AlertDialogListener(listener, dialog);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        listener.onLiveControlCancelConfirmed(dialog, dialogInterface, i);
    }
}
