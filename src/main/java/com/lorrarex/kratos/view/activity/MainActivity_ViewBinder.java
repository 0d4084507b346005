/*
 * Lets ButterKnife bind MainActivity by creating a MainActivityViewBinder from the target, the
 * finder and the source.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivityViewBinder<>(target, finder, source);
  }
}
