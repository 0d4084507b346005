/*
 * ButterKnife binder for HomeFragment: bind delegates to createUnbinder, which wraps the target,
 * finder and source in a HomeFragmentUnbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, HomeFragment target,
      Object source) {
    return new HomeFragmentUnbinder<>(target, finder, source);
  }
}
