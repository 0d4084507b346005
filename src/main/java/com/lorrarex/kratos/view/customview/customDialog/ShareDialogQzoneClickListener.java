/*
 * Forwards each click on its view to onQzoneClicked on the CustomShareDialog.Builder, along with
 * the dialog bound at creation time. The listener keeps no other state.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class ShareDialogQzoneClickListener implements View.OnClickListener{
    private final CustomShareDialog.Builder handler;
    private final CustomShareDialog dialog;

    private ShareDialogQzoneClickListener(
            CustomShareDialog.Builder handler, CustomShareDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }
    public static View.OnClickListener create(CustomShareDialog.Builder handler, CustomShareDialog dialog) {
        return new ShareDialogQzoneClickListener(handler, dialog);
    }
    private static View.OnClickListener createPrivate(
            CustomShareDialog.Builder handler, CustomShareDialog dialog) {
        return new ShareDialogQzoneClickListener(handler, dialog);
    }

@Override
public void onClick(View v) {
        // The clicked view travels with the dialog, so one listener attached to several views
        // still reports which one fired.
        handler.onQzoneClicked(dialog,v);
        }
}
