/*
 * Click listener that forwards a view click to the given AlertBottomDialog's onButtonOneClicked,
 * which dismisses it; initViews attaches it as the first button's default.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class BottomDialogButtonOneListener implements View.OnClickListener {
    private final AlertBottomDialog dialog;

    private BottomDialogButtonOneListener(AlertBottomDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AlertBottomDialog dialog) {
        return new BottomDialogButtonOneListener(dialog);
    }

    @Override
    public void onClick(View view) {
        this.dialog.onButtonOneClicked(view);
    }
}
