/*
 * Contract for an animation that advances by a time delta and draws onto a Canvas at a given time.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Canvas;

public interface AnimationInterface {

    void clearDrawingAnimation();

    void present(Canvas canvas, float time);

    void stopAndClear();

    void update(float delta);
}
