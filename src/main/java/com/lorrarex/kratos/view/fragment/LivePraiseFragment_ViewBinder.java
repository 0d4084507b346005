/*
 * Gives the view binding library a binder for LivePraiseFragment: bind wraps the target, finder
 * and source in a LivePraiseFragmentBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePraiseFragment_ViewBinder implements ViewBinder<LivePraiseFragment> {
  @Override
  public Unbinder bind(Finder finder, LivePraiseFragment target, Object source) {
    return new LivePraiseFragmentBinder<>(target, finder, source);
  }
}
