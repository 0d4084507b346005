/*
 * Binds a LiveThemeActivity through createUnbinder, which constructs a LiveThemeActivityViewBinder
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveThemeActivity_ViewBinder implements ViewBinder<LiveThemeActivity> {
  @Override
  public Unbinder bind(Finder finder, LiveThemeActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LiveThemeActivity target, Object source) {
    return new LiveThemeActivityViewBinder<>(target, finder, source);
  }
}
