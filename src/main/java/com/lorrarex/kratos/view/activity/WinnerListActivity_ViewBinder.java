/*
 * Butter Knife binder for WinnerListActivity: bind delegates to createUnbinder, which returns a
 * WinnerListActivityBinding built from the target, finder and source.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WinnerListActivity_ViewBinder implements ViewBinder<WinnerListActivity> {
  @Override
  public Unbinder bind(Finder finder, WinnerListActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, WinnerListActivity target, Object source) {
    return new WinnerListActivityBinding<>(target, finder, source);
  }
}
