/*
 * Spins its image endlessly while it is visible. Attaching to a window or a visibility change runs
 * updateTurning, which starts the rotation when the view is visible and clears it otherwise;
 * detaching clears it directly.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * A loading indicator: the image turns round while the view is shown.
 */
public class LoadingImageView extends ImageView {
    /**
     * One full turn per second.
     */
    private static final long TURN_DURATION_MS = 1000;

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing before detach stops the endless animation once the view has left the window.
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        updateTurning();
    }

    private void updateTurning() {
        if (getVisibility() == View.VISIBLE) {
            // Skipped when an animation is already set, so repeated setVisibility(VISIBLE) calls
            // do not restart the turn from 0 degrees.
            if (getAnimation() == null) {
                // Pivots on the view's centre (half its own width and height); the linear
                // interpolator keeps the speed even across repeats.
                RotateAnimation turn = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                turn.setDuration(TURN_DURATION_MS);
                turn.setRepeatCount(Animation.INFINITE);
                turn.setInterpolator(new LinearInterpolator());
                startAnimation(turn);
            }
        } else {
            clearAnimation();
        }
    }
}
