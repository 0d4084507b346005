/*
 * Provides ButterKnife's view binder for SearchFriendsNearbyFragment by returning a new
 * SearchNearbyFragmentUnbinder made from the target fragment, the finder and the source object.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchFriendsNearbyFragment_ViewBinder implements ViewBinder<SearchFriendsNearbyFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SearchFriendsNearbyFragment target, Object source) {
    return new SearchNearbyFragmentUnbinder<>(target, finder, source);
  }
}
