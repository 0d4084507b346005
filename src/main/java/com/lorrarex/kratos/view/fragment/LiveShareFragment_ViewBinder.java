/*
 * Gives the view binding library a binder for LiveShareFragment: bind wraps the target, finder and
 * source in a LiveShareFragmentBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveShareFragment_ViewBinder implements ViewBinder<LiveShareFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveShareFragment target, Object source) {
    return new LiveShareFragmentBinder<>(target, finder, source);
  }
}
