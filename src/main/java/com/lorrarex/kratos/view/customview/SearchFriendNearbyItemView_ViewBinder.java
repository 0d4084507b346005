/*
 * Supplies the ButterKnife ViewBinder for SearchFriendNearbyItemView: each bind call returns a new
 * SearchFriendNearbyItemViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchFriendNearbyItemView_ViewBinder implements ViewBinder<SearchFriendNearbyItemView> {
  @Override
  public Unbinder bind(Finder finder, SearchFriendNearbyItemView target, Object source) {
    return new SearchFriendNearbyItemViewBinder<>(target, finder, source);
  }
}
