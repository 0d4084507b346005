/*
 * Butter Knife binder for WebViewActivity: bind delegates to createUnbinder, which returns a
 * WebViewActivityBinding built from the target, finder and source.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, WebViewActivity target, Object source) {
    return new WebViewActivityBinding<>(target, finder, source);
  }
}
