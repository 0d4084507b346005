/*
 * Value object for one keyframe of an animation path: a target position, an opacity, and a type
 * tag with optional cubic control points. Instances come from the static factories, and only
 * moveWithAlpha produces an alpha other than 1, through the private constructor.
 * EaseOutPointEvaluator and LinearPointEvaluator read only x and y and never look at the type or
 * the control points.
 */
package com.lorrarex.kratos.view.animation.game.animpath;

public class PathPoint {
    public static final int TYPE_MOVE = 0;
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CUBIC = 2;

    // Position
    float x, y;
    /**
     * Fields are package-private so the evaluators and AnimatedImageview read them directly. Alpha
     * defaults to fully opaque, so points not built by moveWithAlpha leave the view's alpha
     * untouched.
     */
    float alpha = 1f;

    // Control points of the cubic curve
    float controlX1, controlY1;
    float controlX2, controlY2;

    // Type of the curve
    int type;

    public PathPoint(int type, float x, float y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

    /**
     * Always tagged TYPE_CUBIC, and alpha keeps its default of 1.
     */
    public PathPoint(float controlX1, float controlY1, float controlX2, float controlY2, float x, float y) {
        this.controlX1 = controlX1;
        this.controlY1 = controlY1;
        this.controlX2 = controlX2;
        this.controlY2 = controlY2;
        this.x = x;
        this.y = y;
        this.type = TYPE_CUBIC;
    }

    private PathPoint(int type, float x, float y, float alpha) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.alpha = alpha;
    }

    public static PathPoint line(float x, float y) {
        return new PathPoint(TYPE_LINE, x, y);
    }

    public static PathPoint cubic(float controlX1, float controlY1, float controlX2, float controlY2,
                                  float x, float y) {
        return new PathPoint(controlX1, controlY1, controlX2, controlY2, x, y);
    }

    public static PathPoint move(float x, float y) {
        return new PathPoint(TYPE_MOVE, x, y);
    }

    public static PathPoint moveWithAlpha(float x, float y, float alpha) {
        return new PathPoint(TYPE_MOVE, x, y, alpha);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getAlpha() {
        return alpha;
    }
}
