/*
 * Forwards each animation update to onCoinAnimationUpdate on the captured fragment, handing over
 * the ValueAnimator so the fragment can read its current animated value.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.ValueAnimator;

final class SignTodayForCoinFragmentAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final SignTodayForCoinFragment fragment;

  private SignTodayForCoinFragmentAnimatorListener(SignTodayForCoinFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    // ValueAnimator calls this once per animation frame, so any work done in the handler repeats
    // at frame rate.
    fragment.onCoinAnimationUpdate(animator);
  }

  public static ValueAnimator.AnimatorUpdateListener create(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentAnimatorListener(fragment);
  }

  private static ValueAnimator.AnimatorUpdateListener newInstance(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentAnimatorListener(fragment);
  }
}
