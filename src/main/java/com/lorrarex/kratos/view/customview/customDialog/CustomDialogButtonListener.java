/*
 * Click listener that build() attaches to CustomDialog's exit button when a button listener is
 * set. It forwards to the builder's onButtonClicked with the captured dialog, so the builder's
 * current listener and cancelable flag decide the outcome.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class CustomDialogButtonListener implements View.OnClickListener {
    private final CustomDialog.CustomDialogBuilder builder;
    private final CustomDialog dialog;

    private CustomDialogButtonListener(CustomDialog.CustomDialogBuilder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CustomDialog.CustomDialogBuilder builder, CustomDialog dialog) {
        return new CustomDialogButtonListener(builder, dialog);
    }

    @Override
    public void onClick(View view) {
        this.builder.onButtonClicked(this.dialog, view);
    }
}
