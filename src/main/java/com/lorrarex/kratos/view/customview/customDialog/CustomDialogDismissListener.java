/*
 * Default exit-button listener set in CustomDialog.initViews. It forwards to onExitClicked, which
 * dismisses the dialog regardless of cancelable until the builder replaces this listener.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class CustomDialogDismissListener implements View.OnClickListener {
    private final CustomDialog dialog;

    private CustomDialogDismissListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CustomDialog dialog) {
        return new CustomDialogDismissListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.onExitClicked(view);
    }
}
