/*
 * Pull-to-refresh listener that forwards each refresh to the captured fragment's onPullRefresh,
 * along with the view that fired it.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class SearchNearbyPullRefreshListener implements PullToRefreshBase.OnRefreshListener {
  private final SearchFriendsNearbyFragment fragment;

  private SearchNearbyPullRefreshListener(SearchFriendsNearbyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(PullToRefreshBase base) {
    // base is passed on unchanged, so the fragment can see which pull-to-refresh view fired and
    // act on it.
    fragment.onPullRefresh(base);
  }

  public static PullToRefreshBase.OnRefreshListener create(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyPullRefreshListener(fragment);
  }

  private static PullToRefreshBase.OnRefreshListener newInstance(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyPullRefreshListener(fragment);
  }
}
