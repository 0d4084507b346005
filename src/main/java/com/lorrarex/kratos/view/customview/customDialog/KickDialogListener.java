/*
 * Routes a DialogInterface button click to the builder's sendConnectStopRequest, passing the
 * dialog and button index unchanged. No UserLiveDialog is held here.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

final class KickDialogListener implements DialogInterface.OnClickListener {

    private final UserLiveDialog.UserLiveDialogBuilder listener;

    private KickDialogListener(UserLiveDialog.UserLiveDialogBuilder listener) {
        this.listener = listener;
    }

    /**
     * Returns a new adapter per call; the constructor is private.
     */
    public static DialogInterface.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener) {
        return new KickDialogListener(listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.sendConnectStopRequest(dialog, which);
    }
}
