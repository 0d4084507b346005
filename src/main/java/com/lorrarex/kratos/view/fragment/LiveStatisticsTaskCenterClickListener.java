/*
 * Sends a View click to LiveStatisticsFragment.onRightTitleClick, passing the clicked view and
 * adding no logic of its own.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStatisticsTaskCenterClickListener implements View.OnClickListener {
  private final LiveStatisticsFragment fragment;

  private LiveStatisticsTaskCenterClickListener(LiveStatisticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onRightTitleClick(view);
  }

  /**
   * The only entry point, since the constructor is private.
   */
  public static View.OnClickListener create(LiveStatisticsFragment fragment) {
    return new LiveStatisticsTaskCenterClickListener(fragment);
  }
}
