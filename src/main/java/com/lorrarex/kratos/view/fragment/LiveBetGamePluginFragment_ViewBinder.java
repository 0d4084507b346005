/*
 * Binds a LiveBetGamePluginFragment for ButterKnife by returning a new unbinder built from the
 * target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveBetGamePluginFragment_ViewBinder implements ViewBinder<LiveBetGamePluginFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveBetGamePluginFragment target, Object source) {
    return new LiveBetGamePluginFragmentUnbinder<>(target, finder, source);
  }
}
