package com.lorrarex.kratos.view.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A half-second card flip of a view about its centre: the view turns edge-on, and the second half
 * turns it back, so whatever the listener swaps in at the midpoint shows upright. Each frame's
 * progress (0 to 1) goes to the listener.
 */
public class FlipAnimation extends Animation {
    /**
     * Applied as the duration in the constructor.
     */
    private static final long DURATION_MS = 500;

    /**
     * The pivot is in the view's own pixels and fixed when the animation is built.
     * Rotate3dAnimation instead takes its pivot from the view's size in initialize.
     */
    private final float centerX;
    private final float centerY;
    private final boolean aroundYAxis;
    private Camera camera;
    private FlipProgressListener listener;

    /**
     * Told the interpolated time of every frame.
     */
    public interface FlipProgressListener {
        void onProgress(float interpolatedTime);
    }

    /**
     * @param aroundYAxis true turns the view about its vertical axis, false about its horizontal one
     */
    public FlipAnimation(float centerX, float centerY, boolean aroundYAxis) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.aroundYAxis = aroundYAxis;
        setDuration(DURATION_MS);
    }

    public void setListener(FlipProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera stays null until this runs, and applyTransformation uses it without a check.
        camera = new Camera();
    }

    /**
     * Example: 0.25 gives 45 degrees and 0.75 gives -45. At exactly 0.5 the view is at 90,
     * edge-on, so the jump to -90 on the next frame cannot be seen.
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // 0..90 degrees in the first half, then -90..0, so the second face is not mirrored.
        float degrees = interpolatedTime <= .5f ? 180f * interpolatedTime : 180f * interpolatedTime - 180f;
        Matrix matrix = t.getMatrix();
        // The same Camera is reused on every frame, so save and restore keep one frame's rotation
        // from adding to the last.
        camera.save();
        if (aroundYAxis) {
            camera.rotateY(degrees);
        } else {
            camera.rotateX(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // These move the centre to the origin for the rotation and then back again, so the view
        // turns about (centerX, centerY) and not about its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        // The listener is called on every frame, after the matrix is set. With no listener the
        // flip still runs.
        if (listener != null) {
            listener.onProgress(interpolatedTime);
        }
    }
}
