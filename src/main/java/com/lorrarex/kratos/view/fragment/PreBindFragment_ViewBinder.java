/*
 * Binds a PreBindFragment's views by passing the target, finder and source to a new
 * PreBindFragmentBinding and returning it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PreBindFragment_ViewBinder implements ViewBinder<PreBindFragment> {
  @Override
  public Unbinder bind(Finder finder, PreBindFragment target, Object source) {
    return new PreBindFragmentBinding<>(target, finder, source);
  }
}
