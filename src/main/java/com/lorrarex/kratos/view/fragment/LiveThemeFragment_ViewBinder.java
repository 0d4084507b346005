/*
 * Gives ButterKnife the binding for LiveThemeFragment by wrapping target, finder and source in a
 * LiveThemeFragmentBinding returned as its Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveThemeFragment_ViewBinder implements ViewBinder<LiveThemeFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveThemeFragment target, Object source) {
    return new LiveThemeFragmentBinding<>(target, finder, source);
  }
}
