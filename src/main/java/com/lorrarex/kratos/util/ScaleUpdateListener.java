/*
 * Adapts a ValueAnimator to GameResultAnimator.updateScaleAnimation by binding one ImageView, so
 * each frame scales that view and fades it in; instances are obtained only through create, because
 * the constructor is private.
 */
package com.lorrarex.kratos.util;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * 动画更新事件
 */

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  private final ImageView imageView;

  public static ValueAnimator.AnimatorUpdateListener create(ImageView imageView) {
    return new ScaleUpdateListener(imageView);
  }

  private ScaleUpdateListener(ImageView item) {
    imageView = item;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    GameResultAnimator.updateScaleAnimation(imageView, animation);
  }
}
