package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for PopularUsersFragment; the cast assumes the target is always that
 * fragment.
 */
public final class PopularUsersFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (PopularUsersFragment) target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      final PopularUsersFragment target, Object source) {
    // It binds the list, the empty-state views and the refresh views declared with @BindView.
    return new PopularUsersFragmentBinding<PopularUsersFragment>(target, finder, source);
  }
}
