/*
 * Turns a view click into the builder's onExplainModeClick. The UserLiveDialog captured at
 * creation is passed along with the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {

    private final UserLiveDialog.UserLiveDialogBuilder listener;
    private final UserLiveDialog dialog;

    private ShareClickListener(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * The constructor is private, so instances come only from here; each call returns a new one.
     */
    public static View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        return new ShareClickListener(listener, dialog);
    }

    @Override
    public void onClick(View view) {
        listener.onExplainModeClick(dialog, view);
    }
}
