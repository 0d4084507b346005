/*
 * Routes each frame of a ValueAnimator to PrivilegeHeadView.updateProgress together with an index
 * fixed at creation, so updateProgress learns which index the frame belongs to.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.ValueAnimator;

final class PrivilegeHeadAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final PrivilegeHeadView view;

  /**
   * Fixed per listener, so every frame from the animator it is attached to is reported under this
   * one index.
   */
  private final int index;

  private PrivilegeHeadAnimationUpdateListener(PrivilegeHeadView view, int index) {
    this.view = view;
    this.index = index;
  }

  public static ValueAnimator.AnimatorUpdateListener create(PrivilegeHeadView view, int index) {
    return new PrivilegeHeadAnimationUpdateListener(view, index);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(PrivilegeHeadView view,
      int index) {
    return new PrivilegeHeadAnimationUpdateListener(view, index);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    // Called on every animation frame; the whole animator is handed over rather than a single
    // value extracted here.
    view.updateProgress(index, animator);
  }
}
