package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects BetGamePluginSeatItemView to BetGamePluginSeatItemViewBinder, which binds its view
 * fields against the given source.
 */
public final class BetGamePluginSeatItemView_ViewBinder implements ViewBinder<BetGamePluginSeatItemView> {
  /**
   * Only creates the binder; it does no binding itself.
   */
  @Override public Unbinder bind(Finder finder, BetGamePluginSeatItemView target, Object source) {
    return new BetGamePluginSeatItemViewBinder<>(target, finder, source);
  }
}
