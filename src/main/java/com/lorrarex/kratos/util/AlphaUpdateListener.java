/*
 * Adapts a ValueAnimator to GameResultAnimator.updateAlphaAnimation by binding one ImageView, so
 * each animation frame fades and slides that view; instances are obtained only through create,
 * because the constructor is private.
 */
package com.lorrarex.kratos.util;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Alpha 动画更新事件
 */

final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  private final ImageView imageView;

  public static ValueAnimator.AnimatorUpdateListener create(ImageView imageView) {
    return new AlphaUpdateListener(imageView);
  }

  private AlphaUpdateListener(ImageView item) {
    imageView = item;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    GameResultAnimator.updateAlphaAnimation(imageView, animation);
  }
}
