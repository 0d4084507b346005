/*
 * Binds one LiveTaskCenterItemView to a ValueAnimator. On each animation frame, the static
 * LiveTaskCenterFragment.updateItemScale receives that view and the animator, so no fragment
 * instance is held.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.ValueAnimator;

import com.lorrarex.kratos.view.customview.LiveTaskCenterItemView;

final class LiveTaskCenterItemScaleListener implements ValueAnimator.AnimatorUpdateListener {
  private final LiveTaskCenterItemView itemView;

  private LiveTaskCenterItemScaleListener(LiveTaskCenterItemView itemView) {
    this.itemView = itemView;  
  }

  /**
   * ValueAnimator calls this once per frame, and the animator argument carries the current
   * animated value for that frame.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {     LiveTaskCenterFragment.updateItemScale(itemView, animation); 
    }

  /**
   * Returns a new listener per call. Each listener drives only the item view it was given.
   */
  public static ValueAnimator.AnimatorUpdateListener create(LiveTaskCenterItemView itemView) {  
    return new LiveTaskCenterItemScaleListener(itemView);
  }

  private static ValueAnimator.AnimatorUpdateListener newInstance(LiveTaskCenterItemView itemView) {
    return new LiveTaskCenterItemScaleListener(itemView);
  }
}
