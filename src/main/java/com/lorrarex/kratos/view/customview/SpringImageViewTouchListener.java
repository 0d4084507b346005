/*
 * Touch listener that hands each event on a view to the onTouch method of the SpringImageView it
 * was created for.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class SpringImageViewTouchListener implements android.view.View.OnTouchListener {
    private final SpringImageView springImageView;

    private SpringImageViewTouchListener(SpringImageView springImageView) {
        this.springImageView = springImageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The returned boolean tells Android whether that SpringImageView consumed the event.
        return springImageView.onTouch(view, event);
    }

    public static View.OnTouchListener create(SpringImageView springImageView) {
        return new SpringImageViewTouchListener(springImageView);
    }
}
