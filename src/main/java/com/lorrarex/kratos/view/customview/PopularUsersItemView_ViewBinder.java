/*
 * Butter Knife binder for PopularUsersItemView: bind casts the untyped target and hands off to
 * createUnbinder, which builds a PopularUsersItemViewBinding from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopularUsersItemView_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (PopularUsersItemView) target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      PopularUsersItemView target, Object source) {
    return new PopularUsersItemViewBinding<>(target, finder, source);
  }
}
