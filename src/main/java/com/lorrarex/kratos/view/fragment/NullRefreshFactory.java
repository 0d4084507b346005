/*
 * Adapts a pull-to-refresh callback into a call to onFeedRefresh on the LiveActivityFragment
 * captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class NullRefreshFactory implements PullToRefreshBase.OnRefreshListener {
  private final LiveActivityFragment fragment;

  private NullRefreshFactory(LiveActivityFragment fragment) {
    this.fragment = fragment;
  }

  public static PullToRefreshBase.OnRefreshListener create(LiveActivityFragment fragment) {
    return new NullRefreshFactory(fragment);
  }

  private static PullToRefreshBase.OnRefreshListener createDefault(LiveActivityFragment fragment) {
    return new NullRefreshFactory(fragment);
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    // Passes the view that triggered the refresh on unchanged. The fragment stays fixed for the
    // listener's lifetime.
    fragment.onFeedRefresh(refreshView);
  }
}
