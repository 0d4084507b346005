/*
 * Forwards each touch on the attached view to RussianBetDialog.onZeroOddTouch, adapting the dialog
 * to View.OnTouchListener.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class RussianBetZeroOddTouchListener implements View.OnTouchListener {
    private final RussianBetDialog dialog;

    private RussianBetZeroOddTouchListener(RussianBetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The result passes through unchanged, and no action is filtered, so the dialog receives down,
     * move and up events alike.
     */
    @Override public boolean onTouch(View view, MotionEvent event)
    {
      return dialog.onZeroOddTouch(view,event) ;
    }

    public static View.OnTouchListener create(RussianBetDialog dialog) {
        return new RussianBetZeroOddTouchListener(dialog);
    }

    private static View.OnTouchListener newInstance(RussianBetDialog dialog) {
        return new RussianBetZeroOddTouchListener(dialog);
    }
}
