/*
 * Click listener that AlertDialogBuilder.build() attaches to the second button when a negative
 * listener is set. It forwards to the builder's onNegativeClicked with the captured dialog, which
 * calls the listener with BUTTON_NEGATIVE and then dismisses.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class NegativeButtonListener implements View.OnClickListener {
    private final AlertBottomDialog.AlertDialogBuilder builder;
    private final AlertBottomDialog dialog;

    private NegativeButtonListener(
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
        return new NegativeButtonListener(builder, dialog);
    }

    @Override
    public void onClick(View view) {
        this.builder.onNegativeClicked(this.dialog, view);
    }
}
