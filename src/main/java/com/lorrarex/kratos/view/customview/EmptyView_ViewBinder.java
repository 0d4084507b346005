/*
 * Routes ButterKnife's bind for EmptyView to bindEmpty, returning a new EmptyViewBinding for the
 * target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmptyView_ViewBinder implements ViewBinder<EmptyView> {
  @Override
  public Unbinder bind(Finder finder, EmptyView target, Object source) {
    return bindEmpty(finder, target, source);
  }

  public Unbinder bindEmpty(Finder finder, EmptyView target, Object source) {
    return new EmptyViewBinding<>(target, finder, source);
  }
}
