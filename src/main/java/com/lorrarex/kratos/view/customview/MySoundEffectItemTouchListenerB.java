/*
 * One shared instance passes every touch to the static MySoundEffectItemView.passTouch and returns
 * its result. It keeps no state, so it can serve many views at once.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class MySoundEffectItemTouchListenerB implements View.OnTouchListener {

    private MySoundEffectItemTouchListenerB() {
    }

    public static View.OnTouchListener get() {
        return instance;
    }

    /**
     * Built once at class initialisation, and get hands out this same object every time.
     */
    private static final MySoundEffectItemTouchListenerB instance = new MySoundEffectItemTouchListenerB();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return MySoundEffectItemView.passTouch(view, event);
    }
}
