/*
 * Gives ButterKnife the binding for LiveTaskCenterFragment by wrapping target, finder and source
 * in a LiveTaskCenterFragmentBinding returned as its Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveTaskCenterFragment_ViewBinder implements ViewBinder<LiveTaskCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveTaskCenterFragment target, Object source) {
    return new LiveTaskCenterFragmentBinding<>(target, finder, source);
  }
}
