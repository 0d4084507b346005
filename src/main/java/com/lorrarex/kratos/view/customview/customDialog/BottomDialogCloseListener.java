/*
 * Click listener that forwards a view click to AlertBottomDialog.onCloseClicked, which dismisses
 * the dialog; initViews attaches it to the close icon.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class BottomDialogCloseListener implements View.OnClickListener {
    private final AlertBottomDialog dialog;

    private BottomDialogCloseListener(AlertBottomDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AlertBottomDialog dialog) {
        return new BottomDialogCloseListener(dialog);
    }

    @Override
    public void onClick(View view) {
        this.dialog.onCloseClicked(view);
    }
}
