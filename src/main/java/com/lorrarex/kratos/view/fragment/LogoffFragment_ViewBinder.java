/*
 * Butter Knife view binder for LogoffFragment. It returns a new LogoffFragmentBinding, built from
 * the target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogoffFragment_ViewBinder implements ViewBinder<LogoffFragment> {
  @Override
  public Unbinder bind(Finder finder, LogoffFragment target, Object source) {
    return new LogoffFragmentBinding<>(target, finder, source);
  }
}
