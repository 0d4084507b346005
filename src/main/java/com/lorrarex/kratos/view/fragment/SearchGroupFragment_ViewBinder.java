/*
 * Provides ButterKnife's view binder for SearchGroupFragment by returning a new
 * SearchGroupFragmentUnbinder made from the target fragment, the finder and the source object.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGroupFragment_ViewBinder implements ViewBinder<SearchGroupFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SearchGroupFragment target, Object source) {
    return new SearchGroupFragmentUnbinder<>(target, finder, source);
  }
}
