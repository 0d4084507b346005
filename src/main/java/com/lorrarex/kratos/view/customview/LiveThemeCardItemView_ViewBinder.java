/*
 * Butter Knife binder for LiveThemeCardItemView: bind passes the finder, target view and source to
 * a new LiveThemeCardItemViewBinding and returns that as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LiveThemeCardItemView_ViewBinder implements ViewBinder<LiveThemeCardItemView> {
  @Override
  public Unbinder bind(Finder finder, LiveThemeCardItemView target, Object source) {
    return new LiveThemeCardItemViewBinding<>(target, finder, source);
  }
}
