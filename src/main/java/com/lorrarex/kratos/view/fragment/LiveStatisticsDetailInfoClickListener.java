/*
 * Combines one LiveStatisticsInfo item and a LiveStatisticsDetailFragment into a
 * View.OnClickListener, so a click calls openDayDetail with that item and the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;

final class LiveStatisticsDetailInfoClickListener implements View.OnClickListener {
  private final LiveStatisticsDetailFragment fragment;
  /**
   * Captured once in create. A click opens the item given then, even if the data the view shows
   * changes later, so a reused view needs a new listener.
   */
  private final LiveStatisticsInfo info;

  private LiveStatisticsDetailInfoClickListener(LiveStatisticsDetailFragment fragment, LiveStatisticsInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  public static View.OnClickListener create(LiveStatisticsDetailFragment fragment, LiveStatisticsInfo info) {
    return new LiveStatisticsDetailInfoClickListener(fragment, info);
  }

  private static View.OnClickListener newInstance(LiveStatisticsDetailFragment fragment, LiveStatisticsInfo info) {
    return new LiveStatisticsDetailInfoClickListener(fragment, info);
  }

  @Override
  public void onClick(View view) {
    this.fragment.openDayDetail(this.info, view);
  }
}
