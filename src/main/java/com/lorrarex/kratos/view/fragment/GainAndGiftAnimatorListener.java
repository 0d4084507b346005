/*
 * Feeds each animation frame of a ValueAnimator into the static
 * GainAndGiftFragment.updateLeftMargin, together with one layout params object and one view fixed
 * at creation.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

final class GainAndGiftAnimatorListener
  implements ValueAnimator.AnimatorUpdateListener
{
  /**
   * The same params instance is handed over on every frame, so any change one frame makes to it is
   * still there on the next frame.
   */
  private final RelativeLayout.LayoutParams layoutParams;
  private final View view;

  private GainAndGiftAnimatorListener(RelativeLayout.LayoutParams layoutParams, View view)
  {
    this.layoutParams = layoutParams;
    this.view = view;
  }

  public static ValueAnimator.AnimatorUpdateListener create(RelativeLayout.LayoutParams layoutParams, View view)
  {
    return new GainAndGiftAnimatorListener(layoutParams, view);
  }

  private static ValueAnimator.AnimatorUpdateListener newInstance(RelativeLayout.LayoutParams layoutParams, View view)
  {
    return new GainAndGiftAnimatorListener(layoutParams, view);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator)
  {
    // The call is static and uses no fragment. Only the stored params and view, plus the animator
    // whose value changes per frame, reach it.
    GainAndGiftFragment.updateLeftMargin(this.layoutParams, this.view, animator);
  }
}
