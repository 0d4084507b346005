/*
 * Relays refresh events to PopularUsersFragment.onNullPullRefresh with the triggering
 * PullToRefreshBase. It is a separate entry point from PopularUsersPullListener, so each refresh
 * view can reach its own handler.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class PopularUsersRefreshListener implements PullToRefreshBase.OnRefreshListener {
  private final PopularUsersFragment fragment;

  private PopularUsersRefreshListener(PopularUsersFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(PullToRefreshBase refreshView) {
    fragment.onNullPullRefresh(refreshView);
  }

  public static PullToRefreshBase.OnRefreshListener create(PopularUsersFragment fragment) {
    return new PopularUsersRefreshListener(fragment);
  }
}
