/*
 * Routes a pull-to-refresh gesture to LiveStatisticsListFragment.onListRefresh, passing along the
 * PullToRefreshBase that fired.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class LiveStatisticsListRefreshListener implements PullToRefreshBase.OnRefreshListener {
  private final LiveStatisticsListFragment fragment;

  private LiveStatisticsListRefreshListener(LiveStatisticsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    fragment.onListRefresh(refreshView);
  }

  /**
   * Factory for the private constructor; each call returns a new listener bound to the given
   * fragment.
   */
  public static PullToRefreshBase.OnRefreshListener create(LiveStatisticsListFragment fragment) {
    return new LiveStatisticsListRefreshListener(fragment);
  }
}
