/*
 * Lets ButterKnife bind LiveThemeDetailActivity by returning a LiveThemeDetailActivityViewBinder
 * built from the target, the finder and the source.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveThemeDetailActivity_ViewBinder implements ViewBinder<LiveThemeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LiveThemeDetailActivity target, Object source) {
    return new LiveThemeDetailActivityViewBinder<>(target, finder, source);
  }
}
