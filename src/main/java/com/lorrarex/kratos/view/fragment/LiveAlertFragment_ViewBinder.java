/*
 * Connects ButterKnife's binding entry point to LiveAlertFragment. bind delegates to bindFragment,
 * which returns a LiveAlertFragmentUnbinder holding the target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveAlertFragment_ViewBinder implements ViewBinder<LiveAlertFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveAlertFragment target, Object source) {
    // Only forwards, so bindFragment is the single place that builds the Unbinder.
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, LiveAlertFragment target, Object source) {
    return new LiveAlertFragmentUnbinder<>(target, finder, source);
  }
}
