/*
 * Runnable that calls the captured fragment's updateHeaderPadding when run, so whatever schedules
 * it controls when the padding is updated.
 */
package com.lorrarex.kratos.view.fragment;

final class SearchNearbyRefreshRunnable implements Runnable {
  private final SearchFriendsNearbyFragment fragment;

  private SearchNearbyRefreshRunnable(SearchFriendsNearbyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    // Each run goes to the fragment fixed at creation.
    fragment.updateHeaderPadding();
  }

  public static Runnable create(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyRefreshRunnable(fragment);
  }

  private static Runnable newInstance(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyRefreshRunnable(fragment);
  }
}
