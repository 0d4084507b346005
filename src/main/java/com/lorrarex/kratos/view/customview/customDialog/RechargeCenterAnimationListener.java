/*
 * Animator update listener that, on every animation frame, calls
 * RechargeCenterDialog.updateBuyMargin with the layout params and view captured at creation. It
 * also passes the animator, from which the current animated value can be read.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

final class RechargeCenterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  /**
   * Held by reference rather than copied, so any change made to these params during an update is a
   * change to the object the caller passed in.
   */
  private final RelativeLayout.LayoutParams params;

  private final View view;

  private RechargeCenterAnimationListener(final RelativeLayout.LayoutParams params, final View view) {
    this.params = params;
    this.view = view;
  }

  public static ValueAnimator.AnimatorUpdateListener create(final RelativeLayout.LayoutParams params, final View view) {
    return new RechargeCenterAnimationListener(params, view);
  }

  private static ValueAnimator.AnimatorUpdateListener createCopy(final RelativeLayout.LayoutParams params, final View view) {
    return new RechargeCenterAnimationListener(params, view);
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator animator) {
    RechargeCenterDialog.updateBuyMargin(params, view, animator);
  }
}
