/*
 * Click listener that holds an AnimationSet alongside the fragment. Each click calls onSignClick
 * with that same set and the clicked view, so the animation is fixed when the listener is created,
 * not chosen per click.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;
import android.view.animation.AnimationSet;

final class SignTodayForCoinFragmentAnimationClickListener implements View.OnClickListener {
  private final SignTodayForCoinFragment fragment;

  private final AnimationSet set;

  private SignTodayForCoinFragmentAnimationClickListener(SignTodayForCoinFragment fragment,
      AnimationSet set) {
    this.fragment = fragment;
    this.set = set;
  }

  @Override
  public void onClick(View view) {
    fragment.onSignClick(set, view);
  }

  /**
   * To use a different animation, create a new listener, because the set field is final.
   */
  public static View.OnClickListener create(SignTodayForCoinFragment fragment, AnimationSet set) {
    return new SignTodayForCoinFragmentAnimationClickListener(fragment, set);
  }

  private static View.OnClickListener newInstance(SignTodayForCoinFragment fragment, AnimationSet set) {
    return new SignTodayForCoinFragmentAnimationClickListener(fragment, set);
  }
}
