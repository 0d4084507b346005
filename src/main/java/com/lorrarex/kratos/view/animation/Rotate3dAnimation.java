package com.lorrarex.kratos.view.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its vertical centre line from one angle to another, in degrees (ImageFlipView
 * flips its two faces with it, left or right); the caller sets the duration.
 */
public class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private float centerX;
    private float centerY;
    private Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot is taken from the view's own size, so a 300x200 view turns about (150, 100).
        centerX = width / 2f;
        centerY = height / 2f;
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear between the two angles: going from 0 to 90, a time of 0.5 gives 45.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        // Saving and restoring keeps the frames from compounding on the reused Camera.
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
