/*
 * Bridges View.OnTouchListener to DiceBetDialog. Every touch event on the bound view is forwarded
 * to onOddTouch, and that method's return value decides whether the event is consumed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class DiceBetDialogOddTouchListener implements View.OnTouchListener {
    private final DiceBetDialog dialog;

    private DiceBetDialogOddTouchListener(DiceBetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Touches are not inspected here, so down, move and up events all reach the dialog.
     */
    @Override public boolean onTouch(View view, MotionEvent event)
    {
        return dialog.onOddTouch(view, event);
    }

    public static View.OnTouchListener create(DiceBetDialog dialog) {
        return new DiceBetDialogOddTouchListener(dialog);
    }

    private static View.OnTouchListener newInstance(DiceBetDialog dialog) {
        return new DiceBetDialogOddTouchListener(dialog);
    }
}
