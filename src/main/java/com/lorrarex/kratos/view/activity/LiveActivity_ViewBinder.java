/*
 * Binds a LiveActivity by delegating to createUnbinder, which returns a new LiveActivityBinding
 * built from the target, finder and source. The caller keeps the returned Unbinder to release the
 * binding.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveActivity_ViewBinder implements ViewBinder<LiveActivity> {
  @Override
  public Unbinder bind(Finder finder, LiveActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LiveActivity target, Object source) {
    return new LiveActivityBinding<>(target, finder, source);
  }
}
