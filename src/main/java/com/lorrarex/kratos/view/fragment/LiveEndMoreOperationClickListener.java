/*
 * Turns a click into a call to LiveEndFragment.onMoreOperationClick with the clicked view.
 * Instances come only from create, and each one keeps its fragment strongly reachable.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveEndMoreOperationClickListener implements View.OnClickListener {
  private final LiveEndFragment fragment;

  private LiveEndMoreOperationClickListener(LiveEndFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onMoreOperationClick(view);
  }

  /**
   * Returns a new listener on each call, bound to the given fragment.
   */
  public static View.OnClickListener create(LiveEndFragment fragment) {
    return new LiveEndMoreOperationClickListener(fragment);
  }

  private static View.OnClickListener get(LiveEndFragment fragment) {
    return new LiveEndMoreOperationClickListener(fragment);
  }
}
