/*
 * Adapts a ShowDrawGuessButton into a touch listener: every touch event on the attached view is
 * handed to handleTouch together with that view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class DrawGuessTouchListenerFactory implements android.view.View.OnTouchListener {
    private final ShowDrawGuessButton drawGuessButton;

    private DrawGuessTouchListenerFactory(ShowDrawGuessButton drawGuessButton) {
        this.drawGuessButton = drawGuessButton;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Whatever handleTouch returns tells Android whether the event was consumed.
        return drawGuessButton.handleTouch(view, event);
    }

    public static View.OnTouchListener create(ShowDrawGuessButton drawGuessButton) {
        return new DrawGuessTouchListenerFactory(drawGuessButton);
    }
}
