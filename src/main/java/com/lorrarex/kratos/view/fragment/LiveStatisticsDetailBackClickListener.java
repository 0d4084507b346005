package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStatisticsDetailBackClickListener implements View.OnClickListener {
  private final LiveStatisticsDetailFragment fragment;

  private LiveStatisticsDetailBackClickListener(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment) {
    this.fragment = paramLiveStatisticsDetailFragment;
  }

  public static View.OnClickListener create(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment) {
    return new LiveStatisticsDetailBackClickListener(paramLiveStatisticsDetailFragment);
  }

  private static View.OnClickListener newInstance(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment) {
    return new LiveStatisticsDetailBackClickListener(paramLiveStatisticsDetailFragment);
  }

  @Override
  public void onClick(View paramView) {
    this.fragment.onBackClick(paramView);
  }
}
