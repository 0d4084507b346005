/*
 * Routes each click to onBackClick on the SexEditFragment captured at construction, passing the
 * clicked view through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SexEditFragmentBackClickListener implements View.OnClickListener {
  private final SexEditFragment fragment;

  private SexEditFragmentBackClickListener(SexEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  /**
   * Returns a new listener on every call, and the listener keeps its fragment for as long as the
   * listener itself is referenced.
   */
  public static View.OnClickListener create(SexEditFragment fragment) {
    return new SexEditFragmentBackClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SexEditFragment fragment) {
    return new SexEditFragmentBackClickListener(fragment);
  }
}
