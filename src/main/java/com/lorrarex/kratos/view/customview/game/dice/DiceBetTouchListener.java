/*
 * Sends every touch event from the view it is attached to into the dialog's onBetPoint3Touch. That
 * method's return value decides whether the event counts as consumed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class DiceBetTouchListener implements View.OnTouchListener {
    private final DiceBetDialog dialog;

    private DiceBetTouchListener(DiceBetDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnTouchListener create(DiceBetDialog dialog) {
        return new DiceBetTouchListener(dialog);
    }

    private static View.OnTouchListener newListener(DiceBetDialog dialog) {
        return new DiceBetTouchListener(dialog);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The return value tells Android whether this view keeps receiving the rest of the
        // gesture.
        return dialog.onBetPoint3Touch(v, event);
    }
}
