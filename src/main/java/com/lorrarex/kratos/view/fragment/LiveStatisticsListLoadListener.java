/*
 * Routes a pull-to-refresh gesture to LiveStatisticsListFragment.onEmptyRefresh, handing over the
 * PullToRefreshBase that fired.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class LiveStatisticsListLoadListener implements PullToRefreshBase.OnRefreshListener {
  private final LiveStatisticsListFragment fragment;

  private LiveStatisticsListLoadListener(LiveStatisticsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    fragment.onEmptyRefresh(refreshView);
  }

  /**
   * The only way to build one; each call wraps the given fragment in a new listener.
   */
  public static PullToRefreshBase.OnRefreshListener create(LiveStatisticsListFragment fragment) {
    return new LiveStatisticsListLoadListener(fragment);
  }
}
