/*
 * Connects ButterKnife's binding entry point to LiveActivityFragment. bind hands every call to
 * bindFragment, which returns a LiveActivityFragmentUnbinder built from the target, finder and
 * source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveActivityFragment_ViewBinder implements ViewBinder<LiveActivityFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveActivityFragment target, Object source) {
    // Pure delegation; any change to the returned Unbinder belongs in bindFragment.
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, LiveActivityFragment target, Object source) {
    return new LiveActivityFragmentUnbinder<>(target, finder, source);
  }
}
