/*
 * Adapts a DialogInterface click into a call to the builder's handleDialogClick, passing the
 * captured dialog, the DialogInterface that was clicked and the which code for the chosen button
 * or item.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

//此类用于持有父类和dialog 对象
 final class UserOperationDialogClickListener implements DialogInterface.OnClickListener {
    private final CustomUserOperationDialog.Builder handler;
    private final CustomUserOperationDialog dialog;

    private UserOperationDialogClickListener(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        return new UserOperationDialogClickListener(handler,dialog);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is forwarded as received; its meaning comes from the DialogInterface that fires
        // it.
        handler.handleDialogClick(dialog,dialogInterface,which);
    }
}
