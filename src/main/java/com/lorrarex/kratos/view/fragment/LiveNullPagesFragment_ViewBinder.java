/*
 * Implements ButterKnife's ViewBinder for LiveNullPagesFragment by wrapping the target, finder and
 * source in an unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveNullPagesFragment_ViewBinder implements ViewBinder<LiveNullPagesFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveNullPagesFragment target, Object source) {
    // The unbinder created here is the one that onDestroyView releases after ButterKnife.bind.
    return new LiveNullPagesFragmentUnbinder<>(target, finder, source);
  }
}
