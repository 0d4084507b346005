/*
 * Turns a view click into the builder's onFullScreenViewClick. The UserLiveDialog captured at
 * creation is passed along with the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class MoreClickListener implements View.OnClickListener {

    private final UserLiveDialog.UserLiveDialogBuilder listener;
    private final UserLiveDialog dialog;

    private MoreClickListener(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * The constructor is private, so this is the only way to obtain one; each call returns a new
     * instance.
     */
    public static View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        return new MoreClickListener(listener, dialog);
    }

    @Override
    public void onClick(View view) {
        listener.onFullScreenViewClick(dialog, view);
    }
}
