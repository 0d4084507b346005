/*
 * Feeds each frame of a ValueAnimator to StoryItemView.onOutAnimationUpdate, with the float
 * captured at creation as the first argument and the animator as the second, so one listener
 * serves one fixed value.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.ValueAnimator;

final class StoryItemViewSecondAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final StoryItemView itemView;
  private final float value;

  private StoryItemViewSecondAnimatorUpdateListener(StoryItemView itemView, float value) {
    this.itemView = itemView;
    this.value = value;
  }

  public static ValueAnimator.AnimatorUpdateListener create(StoryItemView itemView, float value) {
    return new StoryItemViewSecondAnimatorUpdateListener(itemView, value);
  }

  private static ValueAnimator.AnimatorUpdateListener createAlt(StoryItemView itemView, float value) {
    return new StoryItemViewSecondAnimatorUpdateListener(itemView, value);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    this.itemView.onOutAnimationUpdate(this.value, animator);
  }
}
