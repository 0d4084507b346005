/*
 * Declares an Animation subclass whose initialize and applyTransformation only call the
 * superclass, so it acts like a plain Animation and adds no transformation of its own.
 */
package com.lorrarex.kratos.view.customview.photoview;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class PhotoViewAnimation extends Animation {

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
    }
}
