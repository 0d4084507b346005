/*
 * Supplies the ButterKnife ViewBinder for SearchFriendItemView: each bind call returns a new
 * SearchFriendItemViewBinding built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchFriendItemView_ViewBinder implements ViewBinder<SearchFriendItemView> {
  @Override
  public Unbinder bind(Finder finder, SearchFriendItemView target, Object source) {
    return new SearchFriendItemViewBinding<>(target, finder, source);
  }
}
