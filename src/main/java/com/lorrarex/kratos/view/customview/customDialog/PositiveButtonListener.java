/*
 * Click listener that AlertDialogBuilder.build() attaches to the first button when a positive
 * listener is set, replacing the dismiss-only default. It forwards to onPositiveClicked, which
 * calls the listener with BUTTON_POSITIVE and then dismisses.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class PositiveButtonListener implements View.OnClickListener {
    private final AlertBottomDialog.AlertDialogBuilder builder;
    private final AlertBottomDialog dialog;

    private PositiveButtonListener(
            AlertBottomDialog.AlertDialogBuilder builder,
            AlertBottomDialog dialog
    ) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(
            AlertBottomDialog.AlertDialogBuilder builder,
            AlertBottomDialog dialog
    ) {
        return new PositiveButtonListener(builder, dialog);
    }

    @Override
    public void onClick(View view) {
        this.builder.onPositiveClicked(this.dialog, view);
    }
}
