package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;

final class LiveStatisticsDetailInfoClickListener implements View.OnClickListener {
  private final LiveStatisticsDetailFragment fragment;
  private final LiveStatisticsInfo info;

  private LiveStatisticsDetailInfoClickListener(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment, LiveStatisticsInfo paramLiveStatisticsInfo) {
    this.fragment = paramLiveStatisticsDetailFragment;
    this.info = paramLiveStatisticsInfo;
  }

  public static View.OnClickListener create(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment, LiveStatisticsInfo paramLiveStatisticsInfo) {
    return new LiveStatisticsDetailInfoClickListener(paramLiveStatisticsDetailFragment, paramLiveStatisticsInfo);
  }

  private static View.OnClickListener newInstance(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment, LiveStatisticsInfo paramLiveStatisticsInfo) {
    return new LiveStatisticsDetailInfoClickListener(paramLiveStatisticsDetailFragment, paramLiveStatisticsInfo);
  }

  @Override
  public void onClick(View paramView) {
    // Passes the stored entry, which may be null if it was created that way, together with the
    // clicked view.
    this.fragment.openDayDetail(this.info, paramView);
  }
}
