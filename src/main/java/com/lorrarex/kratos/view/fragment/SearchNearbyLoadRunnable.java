/*
 * Runnable that calls the captured fragment's refreshHeaderPadding each time it runs, so the
 * caller that schedules it decides when that refresh happens.
 */
package com.lorrarex.kratos.view.fragment;

final class SearchNearbyLoadRunnable implements Runnable {
  private final SearchFriendsNearbyFragment fragment;

  private SearchNearbyLoadRunnable(SearchFriendsNearbyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    // The fragment is bound at creation, so every run refreshes the same fragment.
    fragment.refreshHeaderPadding();
  }

  public static Runnable create(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyLoadRunnable(fragment);
  }

  private static Runnable newInstance(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyLoadRunnable(fragment);
  }
}
