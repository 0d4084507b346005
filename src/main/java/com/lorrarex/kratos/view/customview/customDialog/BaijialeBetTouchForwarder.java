/*
 * Sends each touch event from its view to onLuckyBetTouch on the BaijialeBetDialog given to
 * create. The listener keeps no state besides that dialog.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class BaijialeBetTouchForwarder implements View.OnTouchListener{
    private final BaijialeBetDialog dialog;

    private BaijialeBetTouchForwarder(
            BaijialeBetDialog dialog) {
        this.dialog = dialog;
    }
    public static View.OnTouchListener create(BaijialeBetDialog dialog) {
        return new BaijialeBetTouchForwarder(dialog);
    }
    private static View.OnTouchListener createPrivate(BaijialeBetDialog dialog) {
        return new BaijialeBetTouchForwarder(dialog);
    }

@Override
public boolean onTouch(View v, MotionEvent event) {
        // Returns the dialog's result as is. Returning true consumes the event, so later touch
        // handling for the view is skipped.
        return dialog.onLuckyBetTouch(v, event);
        }
}
