/*
 * Forwards every frame of a ValueAnimator to PullZoomRecyclerView.onHeightAnimationUpdate, passing
 * the animator unchanged; the listener holds only the one view and no state of its own.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.ValueAnimator;

final class PullZoomAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final PullZoomRecyclerView view;

  private PullZoomAnimationUpdateListener(PullZoomRecyclerView view) {
    this.view = view;
  }

  public static ValueAnimator.AnimatorUpdateListener create(PullZoomRecyclerView view) {
    return new PullZoomAnimationUpdateListener(view);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(PullZoomRecyclerView view) {
    return new PullZoomAnimationUpdateListener(view);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    // Runs once per animation frame for as long as the listener stays registered.
    view.onHeightAnimationUpdate(animator);
  }
}
