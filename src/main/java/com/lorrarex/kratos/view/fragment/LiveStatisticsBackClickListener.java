/*
 * Adapts a View click into a call to the given LiveStatisticsFragment's onBackClick, passing the
 * clicked view along unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStatisticsBackClickListener implements View.OnClickListener {
  private final LiveStatisticsFragment fragment;

  private LiveStatisticsBackClickListener(LiveStatisticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static View.OnClickListener create(LiveStatisticsFragment fragment) {
    return new LiveStatisticsBackClickListener(fragment);
  }
}
