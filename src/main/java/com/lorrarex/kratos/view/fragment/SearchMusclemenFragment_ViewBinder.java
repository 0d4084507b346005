/*
 * Connects SearchMusclemenFragment to ButterKnife: each bind returns a new
 * SearchMusclemenFragmentUnbinder for the given target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMusclemenFragment_ViewBinder implements ViewBinder<SearchMusclemenFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchMusclemenFragment target, Object source) {
    return new SearchMusclemenFragmentUnbinder<>(target, finder, source);
  }
}
