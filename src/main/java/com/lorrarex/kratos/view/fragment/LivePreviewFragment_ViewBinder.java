/*
 * Gives the view binding library a binder for LivePreviewFragment: bind wraps the target, finder
 * and source in a LivePreviewFragmentBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePreviewFragment_ViewBinder implements ViewBinder<LivePreviewFragment> {
  @Override
  public Unbinder bind(Finder finder, LivePreviewFragment target, Object source) {
    return new LivePreviewFragmentBinder<>(target, finder, source);
  }
}
