/*
 * Click listener that create() attaches to CustomDialog's exit button when a button listener is
 * set. It forwards to the builder's onNegativeClicked with the captured dialog, which runs the
 * listener and dismisses only when cancelable.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class CustomDialogCancelListener implements View.OnClickListener {
    private final CustomDialog.CustomDialogBuilder builder;
    private final CustomDialog dialog;

    private CustomDialogCancelListener(CustomDialog.CustomDialogBuilder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CustomDialog.CustomDialogBuilder builder, CustomDialog dialog) {
        return new CustomDialogCancelListener(builder, dialog);
    }

    @Override
    public void onClick(View view) {
        this.builder.onNegativeClicked(this.dialog, view);
    }
}
