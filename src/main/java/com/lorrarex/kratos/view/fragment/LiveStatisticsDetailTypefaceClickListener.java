/*
 * Turns a LiveStatisticsDetailFragment into a View.OnClickListener built through create; each
 * click calls refreshTypefaces on that fragment with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStatisticsDetailTypefaceClickListener implements View.OnClickListener {
  private final LiveStatisticsDetailFragment fragment;

  private LiveStatisticsDetailTypefaceClickListener(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment) {
    this.fragment = paramLiveStatisticsDetailFragment;
  }

  public static View.OnClickListener create(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment) {
    return new LiveStatisticsDetailTypefaceClickListener(paramLiveStatisticsDetailFragment);
  }

  private static View.OnClickListener newInstance(LiveStatisticsDetailFragment paramLiveStatisticsDetailFragment) {
    return new LiveStatisticsDetailTypefaceClickListener(paramLiveStatisticsDetailFragment);
  }

  @Override
  public void onClick(View paramView) {
    // Because the clicked view is handed on, one listener can be attached to several views and the
    // fragment still receives the specific view that fired.
    this.fragment.refreshTypefaces(paramView);
  }
}
