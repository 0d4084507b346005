/*
 * Collects PathPoint keyframes in call order. getPoints hands back the builder's own list, so
 * later moveTo or lineTo calls also change what a caller already holds.
 */
package com.lorrarex.kratos.view.animation.game.animpath;

import java.util.ArrayList;
import java.util.Collection;

public class PathBuilder {
    private ArrayList<PathPoint> mPoints = new ArrayList<PathPoint>();

    public void moveTo(float x, float y) {
        mPoints.add(PathPoint.move(x, y));
    }

    public void lineTo(float x, float y) {
        mPoints.add(PathPoint.line(x, y));
    }

    public Collection<PathPoint> getPoints() {
        return mPoints;
    }
}
