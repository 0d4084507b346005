/*
 * Routes clicks on the attached view to onLiveClick on the LiveDayStatisticsFragment captured at
 * creation.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveDayStatisticsClickListeners implements View.OnClickListener {
  private final LiveDayStatisticsFragment fragment;

  private LiveDayStatisticsClickListeners(LiveDayStatisticsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveDayStatisticsFragment fragment) {
    return new LiveDayStatisticsClickListeners(fragment);
  }

  private static View.OnClickListener createDefault(LiveDayStatisticsFragment fragment) {
    return new LiveDayStatisticsClickListeners(fragment);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed through unchanged, and the fragment reference never changes after
    // construction.
    fragment.onLiveClick(view);
  }
}
