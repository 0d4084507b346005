/*
 * ButterKnife view binder for AuthImageDetailActivity: bind passes straight to createUnbinder,
 * which builds an AuthImageDetailActivityBinding from the target, finder and source and returns it
 * as the Unbinder.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthImageDetailActivity_ViewBinder implements ViewBinder<AuthImageDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, AuthImageDetailActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, AuthImageDetailActivity target, Object source) {
    return new AuthImageDetailActivityBinding<>(target, finder, source);
  }
}
