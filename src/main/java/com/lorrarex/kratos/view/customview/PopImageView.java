/*
 * An ImageView that plays the shared pop animation when a touch ends, and also on demand through
 * playPopAnimation.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorrarex.kratos.view.animation.ViewAnimator;

public class PopImageView extends ImageView {

    public PopImageView(Context context) {
        super(context);
        setupListeners();
    }

    public PopImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupListeners();
    }

    public PopImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setupListeners();
    }

    private void setupListeners() {
        // The touch listener only watches for ACTION_UP and returns false, so the view's own touch
        // and click handling still run.
        this.setOnTouchListener((v, event) -> onTouch(v, event));
        // The empty click handler still makes the view clickable, so it takes the ACTION_DOWN and
        // then receives the ACTION_UP that triggers the pop.
        this.setOnClickListener(v -> handleClick(v));
    }

    final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Only the release of a touch pops the view; a touch that is cancelled does not.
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
