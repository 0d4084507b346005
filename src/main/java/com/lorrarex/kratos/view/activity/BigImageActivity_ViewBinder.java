/*
 * Connects BigImageActivity to the binding library: bind hands off to bindActivity, which returns
 * a new BigImageActivityUnbinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigImageActivity_ViewBinder implements ViewBinder<BigImageActivity> {
  @Override
  public Unbinder bind(Finder finder, BigImageActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, BigImageActivity target, Object source) {
    return new BigImageActivityUnbinder<>(target, finder, source);
  }
}
