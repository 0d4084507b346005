/*
 * One shared instance forwards every touch to the static MyChannelItemView.ignoreTouch and returns
 * its result. It holds no state, so it can be attached to any number of views.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class MyChannelItemTouchListenerB implements View.OnTouchListener {

    private MyChannelItemTouchListenerB() {
    }

    public static View.OnTouchListener get() {
        return instance;
    }

    /**
     * Created once when the class is initialised, so get always returns this same object.
     */
    private static final MyChannelItemTouchListenerB instance = new MyChannelItemTouchListenerB();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return MyChannelItemView.ignoreTouch(view, event);
    }
}
