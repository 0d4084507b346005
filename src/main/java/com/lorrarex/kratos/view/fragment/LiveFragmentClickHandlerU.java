/*
 * Turns a click into a call to LiveFragment.onActionU with the clicked view. It is built only
 * through create and keeps the fragment strongly referenced.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveFragmentClickHandlerU implements View.OnClickListener {
  private final LiveFragment fragment;

  private LiveFragmentClickHandlerU(LiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onActionU(view);
  }

  /**
   * A new listener is made per call.
   */
  public static View.OnClickListener create(LiveFragment fragment) {
    return new LiveFragmentClickHandlerU(fragment);
  }

  private static View.OnClickListener get(LiveFragment fragment) {
    return new LiveFragmentClickHandlerU(fragment);
  }
}
