/*
 * Lets a DiceBetDialog receive touches through the View.OnTouchListener interface by passing each
 * view and event to its onEvenTouch method.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class DiceBetDialogEvenTouchListener implements View.OnTouchListener {
    private final DiceBetDialog dialog;

    private DiceBetDialogEvenTouchListener(DiceBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override public boolean onTouch(View view, MotionEvent event)
    {
        return dialog.onEvenTouch(view, event);
    }

    /**
     * The constructor is private, so this factory is the way to get one. The listener keeps the
     * dialog for as long as it lives.
     */
    public static View.OnTouchListener create(DiceBetDialog dialog) {
        return new DiceBetDialogEvenTouchListener(dialog);
    }

    private static View.OnTouchListener newInstance(DiceBetDialog dialog) {
        return new DiceBetDialogEvenTouchListener(dialog);
    }
}
