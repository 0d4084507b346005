/*
 * Callback interface with one no-argument, no-result method that implementers fill in to react
 * when an animation ends.
 */
package com.lorrarex.kratos.animation;

public interface AnimationEndListener {

    void onAnimEnd();

}
