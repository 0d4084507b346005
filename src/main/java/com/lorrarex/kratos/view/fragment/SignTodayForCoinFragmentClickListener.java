/*
 * Turns any click into a call to requestSign on the captured fragment. The clicked view is
 * ignored, so every view given this listener triggers the same request.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SignTodayForCoinFragmentClickListener implements View.OnClickListener {
  private final SignTodayForCoinFragment fragment;

  private SignTodayForCoinFragmentClickListener(SignTodayForCoinFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.requestSign();
  }

  /**
   * Returns a new listener on every call, bound to the given fragment.
   */
  public static View.OnClickListener create(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SignTodayForCoinFragment fragment) {
    return new SignTodayForCoinFragmentClickListener(fragment);
  }
}
