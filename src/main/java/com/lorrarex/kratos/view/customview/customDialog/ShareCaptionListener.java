/*
 * Links a caption dialog's confirm action back to the share flow. On confirm it calls the
 * Builder's showCaptionDialog with the CustomShareDialog captured at creation.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class ShareCaptionListener implements SharePrivateLiveCaptionDialog.ConfirmListener{
    private final CustomShareDialog.Builder handler;
    private final CustomShareDialog dialog;

    private ShareCaptionListener(
            CustomShareDialog.Builder handler, CustomShareDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }
    public static SharePrivateLiveCaptionDialog.ConfirmListener create(CustomShareDialog.Builder handler, CustomShareDialog dialog) {
        return new ShareCaptionListener(handler, dialog);
    }
    private static SharePrivateLiveCaptionDialog.ConfirmListener createPrivate(
            CustomShareDialog.Builder handler, CustomShareDialog dialog) {
        return new ShareCaptionListener(handler, dialog);
    }

@Override
public void onConfirm() {
        // The confirm event carries no arguments, so the target dialog comes only from the field
        // set in create. Both references are final and cannot change after construction.
        handler.showCaptionDialog(dialog);
        }
}
