/*
 * ButterKnife binder for HandselListFragment: bind delegates to createUnbinder, which returns a
 * HandselListViewBinding built from the target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HandselListFragment_ViewBinder implements ViewBinder<HandselListFragment> {
  @Override
  public Unbinder bind(Finder finder, HandselListFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, HandselListFragment target,
      Object source) {
    return new HandselListViewBinding<>(target, finder, source);
  }
}
