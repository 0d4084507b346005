/*
 * Turns a click into a call to the nearby fragment's onSkipAction, handing over the clicked view;
 * create binds the listener to one fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SearchNearbyClickListener implements View.OnClickListener {
  private final SearchFriendsNearbyFragment fragment;

  private SearchNearbyClickListener(SearchFriendsNearbyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    // The view is passed on unchanged, so the fragment can tell which view was clicked.
    fragment.onSkipAction(view);
  }

  public static View.OnClickListener create(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyClickListener(fragment);
  }
}
