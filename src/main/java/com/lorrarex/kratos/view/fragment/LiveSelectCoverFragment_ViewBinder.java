/*
 * Gives the view binding library a binder for LiveSelectCoverFragment: bind wraps the target,
 * finder and source in a LiveSelectCoverFragmentBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveSelectCoverFragment_ViewBinder implements ViewBinder<LiveSelectCoverFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveSelectCoverFragment target, Object source) {
    return new LiveSelectCoverFragmentBinder<>(target, finder, source);
  }
}
