/*
 * Builds ButterKnife bindings for BetHistoryFragment by returning an Unbinder constructed from the
 * target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BetHistoryFragment_ViewBinder implements ViewBinder<BetHistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, BetHistoryFragment target, Object source) {
    return new BetHistoryFragmentBinding<>(target, finder, source);
  }
}
