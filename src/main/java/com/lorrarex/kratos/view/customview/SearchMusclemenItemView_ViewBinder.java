/*
 * Supplies the ButterKnife ViewBinder for SearchMusclemenItemView: each bind call returns a new
 * SearchMusclemenItemViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMusclemenItemView_ViewBinder implements ViewBinder<SearchMusclemenItemView> {
  @Override
  public Unbinder bind(Finder finder, SearchMusclemenItemView target, Object source) {
    return new SearchMusclemenItemViewBinder<>(target, finder, source);
  }
}
