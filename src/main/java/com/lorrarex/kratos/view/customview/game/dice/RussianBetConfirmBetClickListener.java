/*
 * Turns clicks on the attached view into calls to RussianBetDialog.onBetClick, passing the clicked
 * view through unchanged.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class RussianBetConfirmBetClickListener implements View.OnClickListener {
    private final RussianBetDialog dialog;

    private RussianBetConfirmBetClickListener(RussianBetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * No state is checked here, so every click reaches the dialog's handler, including repeated
     * quick clicks.
     */
    @Override public void onClick(View view)
    {
       dialog.onBetClick(view) ;
    }

    public static View.OnClickListener create(RussianBetDialog dialog) {
        return new RussianBetConfirmBetClickListener(dialog);
    }

    private static View.OnClickListener newInstance(RussianBetDialog dialog) {
        return new RussianBetConfirmBetClickListener(dialog);
    }
}
