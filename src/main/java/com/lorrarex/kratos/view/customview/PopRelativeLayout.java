/*
 * A RelativeLayout that plays the shared pop animation when a touch ends, and also on demand
 * through playPopAnimation.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.view.animation.ViewAnimator;

public class PopRelativeLayout extends RelativeLayout {

    public PopRelativeLayout(Context context) {
        super(context);
        setupListeners();
    }

    public PopRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupListeners();
    }

    public PopRelativeLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setupListeners();
    }

    private void setupListeners() {
        // Returns false after a release, so the layout's own touch and click handling still run as
        // usual.
        this.setOnTouchListener((v, event) -> onTouch(v, event));
        // The empty click handler makes the layout clickable; without it, a layout does not take
        // ACTION_DOWN and never gets the ACTION_UP that pops it.
        this.setOnClickListener(v -> handleClick(v));
    }

    final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Only the release of a touch starts the pop; a cancelled gesture does not.
            case MotionEvent.ACTION_UP:
                ViewAnimator.playPopAnimation(this);
                break;
        }
        return false;
    }

    static void handleClick(View v) {
    }

    public void playPopAnimation() {
        ViewAnimator.playPopAnimation(this);
    }
}
