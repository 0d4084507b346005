/*
 * Connects a pull-to-refresh gesture to PopularUsersFragment.onPullRefresh and passes along the
 * PullToRefreshBase that fired, so the fragment can tell which view triggered the refresh;
 * instances come only from create.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class PopularUsersPullListener implements PullToRefreshBase.OnRefreshListener {
  private final PopularUsersFragment fragment;

  private PopularUsersPullListener(PopularUsersFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(PullToRefreshBase refreshView) {
    fragment.onPullRefresh(refreshView);
  }

  public static PullToRefreshBase.OnRefreshListener create(PopularUsersFragment fragment) {
    return new PopularUsersPullListener(fragment);
  }
}
