/*
 * Butter Knife view binder for MarketFragment. It returns a new MarketFragmentBinding, built from
 * the target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketFragment_ViewBinder implements ViewBinder<MarketFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketFragment target, Object source) {
    return new MarketFragmentBinding<>(target, finder, source);
  }
}
