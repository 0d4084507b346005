package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Click listener that passes each click on to LiveMonthStatisticsFragment.onLiveClick
 * with the fragment given at creation.
 */
final class LiveMonthStatisticsFragmentClickListener implements View.OnClickListener {
  private final LiveMonthStatisticsFragment fragment;

  private LiveMonthStatisticsFragmentClickListener(LiveMonthStatisticsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveMonthStatisticsFragment fragment) {
    return new LiveMonthStatisticsFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onLiveClick(view);
  }
}
