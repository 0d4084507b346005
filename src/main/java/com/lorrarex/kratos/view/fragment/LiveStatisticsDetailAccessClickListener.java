/*
 * Wraps a LiveStatisticsDetailFragment as a View.OnClickListener; create builds the wrapper, and
 * every click forwards the clicked view to the fragment's refreshTabState.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStatisticsDetailAccessClickListener implements View.OnClickListener {
  private final LiveStatisticsDetailFragment fragment;

  private LiveStatisticsDetailAccessClickListener(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment) {
    this.fragment = paramLiveStatisticsDetailFragment;
  }

  public static View.OnClickListener create(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment) {
    return new LiveStatisticsDetailAccessClickListener(paramLiveStatisticsDetailFragment);
  }

  private static View.OnClickListener newInstance(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment) {
    return new LiveStatisticsDetailAccessClickListener(paramLiveStatisticsDetailFragment);
  }

  @Override
  public void onClick(View paramView) {
    // The view is passed through unchanged, so one listener instance can be set on several views
    // and the fragment still receives the one that was clicked.
    this.fragment.refreshTabState(paramView);
  }
}
