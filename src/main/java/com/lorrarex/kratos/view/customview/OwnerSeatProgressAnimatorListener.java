/*
 * Relays each frame of a ValueAnimator to updateColor on the OwnerSeatProgress captured at
 * creation. It passes the animator along with a float array fixed when the listener was built.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.ValueAnimator;

final class OwnerSeatProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final OwnerSeatProgress progress;

  /**
   * The array is stored and passed by reference, not copied, so any change to it shows up in later
   * frames.
   */
  private final float[] values;

  private OwnerSeatProgressAnimatorListener(OwnerSeatProgress progress, float[] values) {
    this.progress = progress;
    this.values = values;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    progress.updateColor(values, animator);
  }

  public static ValueAnimator.AnimatorUpdateListener create(OwnerSeatProgress progress,
      float[] values) {
    return new OwnerSeatProgressAnimatorListener(progress, values);
  }

  private static ValueAnimator.AnimatorUpdateListener newInstance(OwnerSeatProgress progress,
      float[] values) {
    return new OwnerSeatProgressAnimatorListener(progress, values);
  }
}
