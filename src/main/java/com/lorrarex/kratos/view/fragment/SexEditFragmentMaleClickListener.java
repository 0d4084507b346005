/*
 * Routes each click to onMaleClick on the SexEditFragment captured at construction, passing the
 * clicked view through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SexEditFragmentMaleClickListener implements View.OnClickListener {
  private final SexEditFragment fragment;

  private SexEditFragmentMaleClickListener(SexEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onMaleClick(view);
  }

  /**
   * Returns a new listener on every call, and the listener keeps its fragment for as long as the
   * listener itself is referenced.
   */
  public static View.OnClickListener create(SexEditFragment fragment) {
    return new SexEditFragmentMaleClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SexEditFragment fragment) {
    return new SexEditFragmentMaleClickListener(fragment);
  }
}
