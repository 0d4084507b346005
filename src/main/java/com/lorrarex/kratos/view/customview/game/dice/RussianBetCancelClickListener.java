/*
 * Adapts RussianBetDialog to View.OnClickListener: a click on the attached view calls the dialog's
 * onCancelClick with that view.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class RussianBetCancelClickListener implements View.OnClickListener {
    private final RussianBetDialog dialog;

    private RussianBetCancelClickListener(RussianBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View view)
    {
      dialog.onCancelClick(view) ;
    }

    /**
     * The constructor is private, so instances come only from this factory or newInstance, and
     * each holds the dialog it was given.
     */
    public static View.OnClickListener create(RussianBetDialog dialog) {
        return new RussianBetCancelClickListener(dialog);
    }

    private static View.OnClickListener newInstance(RussianBetDialog dialog) {
        return new RussianBetCancelClickListener(dialog);
    }
}
