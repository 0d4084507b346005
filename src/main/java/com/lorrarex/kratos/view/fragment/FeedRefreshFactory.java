/*
 * Turns a pull-to-refresh callback into a call on the LiveActivityFragment captured when the
 * listener was created. Each listener keeps that one fragment for its whole lifetime.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class FeedRefreshFactory implements PullToRefreshBase.OnRefreshListener {
  private final LiveActivityFragment fragment;

  private FeedRefreshFactory(LiveActivityFragment fragment) {
    this.fragment = fragment;
  }

  public static PullToRefreshBase.OnRefreshListener create(LiveActivityFragment fragment) {
    return new FeedRefreshFactory(fragment);
  }

  private static PullToRefreshBase.OnRefreshListener createDefault(LiveActivityFragment fragment) {
    return new FeedRefreshFactory(fragment);
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    // The view that was pulled is passed on unchanged to the fragment's onNullRefresh.
    fragment.onNullRefresh(refreshView);
  }
}
