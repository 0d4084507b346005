/*
 * Hands clicks on its view to onMomentsClicked of the CustomShareDialog.Builder, together with the
 * dialog this listener was created for. Instances are obtained only through create, because the
 * constructor is private.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class ShareDialogMomentsClickListener implements View.OnClickListener{
    private final CustomShareDialog.Builder handler;
    private final CustomShareDialog dialog;

    private ShareDialogMomentsClickListener(
            CustomShareDialog.Builder handler, CustomShareDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }
    public static View.OnClickListener create(CustomShareDialog.Builder handler, CustomShareDialog dialog) {
        return new ShareDialogMomentsClickListener(handler, dialog);
    }
    private static View.OnClickListener createPrivate(
            CustomShareDialog.Builder handler, CustomShareDialog dialog) {
        return new ShareDialogMomentsClickListener(handler, dialog);
    }

@Override
public void onClick(View v) {
        // The view argument lets the handler see which widget raised the click.
        handler.onMomentsClicked(dialog,v);
        }
}
