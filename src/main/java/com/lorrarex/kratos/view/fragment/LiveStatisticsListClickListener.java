/*
 * Passes a View click to LiveStatisticsListFragment.onBackClick with the clicked view, holding
 * only the fragment it was created for.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStatisticsListClickListener implements View.OnClickListener {
  private final LiveStatisticsListFragment fragment;

  private LiveStatisticsListClickListener(LiveStatisticsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  /**
   * Static factory; the constructor is private.
   */
  public static View.OnClickListener create(LiveStatisticsListFragment fragment) {
    return new LiveStatisticsListClickListener(fragment);
  }
}
