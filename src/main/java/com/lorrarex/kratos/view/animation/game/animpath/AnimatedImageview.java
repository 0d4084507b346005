/*
 * A Fresco drawee view that an ObjectAnimator can drive with PathPoint values: setTranslation
 * makes the view visible, moves it by the point's x and y, and applies the point's alpha.
 */
package com.lorrarex.kratos.view.animation.game.animpath;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public class AnimatedImageview extends SimpleDraweeView {
    public AnimatedImageview(Context context) {
        super(context);
    }

    public AnimatedImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTranslation(PathPoint newLoc) {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        setTranslationX(newLoc.x);
        setTranslationY(newLoc.y);
        // Alpha is applied only below 1, so points with the default alpha of 1 leave any earlier
        // fade in place.
        if (newLoc.alpha < 1) {
            setAlpha(newLoc.alpha);
        }
    }
}
