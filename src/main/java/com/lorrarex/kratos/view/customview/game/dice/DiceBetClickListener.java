/*
 * Forwards every click on the view it is attached to into the dialog's onCancelClick, passing the
 * clicked view along.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class DiceBetClickListener implements View.OnClickListener {
    private final DiceBetDialog dialog;

    private DiceBetClickListener(DiceBetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The constructor is private, so callers obtain instances through this factory, typed only as
     * a View.OnClickListener.
     */
    public static View.OnClickListener create(DiceBetDialog dialog) {
        return new DiceBetClickListener(dialog);
    }

    private static View.OnClickListener newListener(DiceBetDialog dialog) {
        return new DiceBetClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.onCancelClick(v);
    }
}
