/*
 * Passes every touch on the view it is attached to into the bound BaijialeBetDialog's
 * onNormalBetTouch. The dialog is set once through create.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class BaijialeBetTouchDelegate implements View.OnTouchListener{
    private final BaijialeBetDialog dialog;

    private BaijialeBetTouchDelegate(
            BaijialeBetDialog dialog) {
        this.dialog = dialog;
    }
    public static View.OnTouchListener create(BaijialeBetDialog dialog) {
        return new BaijialeBetTouchDelegate(dialog);
    }
    private static View.OnTouchListener createPrivate(BaijialeBetDialog dialog) {
        return new BaijialeBetTouchDelegate(dialog);
    }

@Override
public boolean onTouch(View view, MotionEvent event) {
        // The dialog's boolean is returned unchanged. Under Android's touch contract, true marks
        // the event consumed and stops the view's own touch handling.
        return dialog.onNormalBetTouch(view, event);
        }
}
