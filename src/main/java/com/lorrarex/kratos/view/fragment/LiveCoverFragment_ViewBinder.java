/*
 * Binds a LiveCoverFragment for ButterKnife by returning a new unbinder built from the target,
 * finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveCoverFragment_ViewBinder implements ViewBinder<LiveCoverFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveCoverFragment target, Object source) {
    return new LiveCoverFragmentUnbinder<>(target, finder, source);
  }
}
