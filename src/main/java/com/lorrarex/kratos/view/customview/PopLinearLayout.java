/*
 * A LinearLayout that plays the shared pop animation when a touch ends, and also on demand through
 * playPopAnimation.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrarex.kratos.view.animation.ViewAnimator;

public class PopLinearLayout extends LinearLayout {

    public PopLinearLayout(Context context) {
        super(context);
        setupListeners();
    }

    public PopLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupListeners();
    }

    public PopLinearLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setupListeners();
    }

    private void setupListeners() {
        // Returns false after a release, so the layout's own touch and click handling still run.
        setOnTouchListener((v, event) -> onTouch(v, event));
        // The empty click handler makes the layout clickable; a non-clickable layout would not
        // take ACTION_DOWN and so would never see the ACTION_UP.
        setOnClickListener(v -> handleClick(v));
    }

    final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // The pop runs on release only; a cancelled gesture does not trigger it.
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
