/*
 * Implements ButterKnife's ViewBinder for LiveInHotFragment by building its unbinder from the
 * target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveInHotFragment_ViewBinder implements ViewBinder<LiveInHotFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveInHotFragment target, Object source) {
    // The returned unbinder is what ButterKnife.bind hands back, and what onDestroyView later
    // calls unbind on.
    return new LiveInHotFragmentUnbinder<>(target, finder, source);
  }
}
