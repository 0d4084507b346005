/*
 * Attaches one LiveTaskCenterItemView to a ValueAnimator. Each frame calls the static
 * LiveTaskCenterFragment.updateProgressAlpha with that view and the animator, so no fragment
 * reference is kept.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.ValueAnimator;

import com.lorrarex.kratos.view.customview.LiveTaskCenterItemView;

final class LiveTaskCenterProgressAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  private final LiveTaskCenterItemView itemView;

  private LiveTaskCenterProgressAlphaListener(LiveTaskCenterItemView itemView) {
    this.itemView = itemView;  
  }

  /**
   * Invoked by ValueAnimator on every animation frame, and the current animated value is read from
   * the animation argument.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {     LiveTaskCenterFragment.updateProgressAlpha(itemView, animation); 
    }

  /**
   * Creates a separate listener per call, each tied to the single item view it receives.
   */
  public static ValueAnimator.AnimatorUpdateListener create(LiveTaskCenterItemView itemView) {  
    return new LiveTaskCenterProgressAlphaListener(itemView);
  }

  private static ValueAnimator.AnimatorUpdateListener newInstance(LiveTaskCenterItemView itemView) {
    return new LiveTaskCenterProgressAlphaListener(itemView);
  }
}
