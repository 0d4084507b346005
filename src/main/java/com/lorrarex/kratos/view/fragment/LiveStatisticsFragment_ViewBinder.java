/*
 * Hands ButterKnife a new LiveStatisticsFragmentBinding for the target fragment, which also serves
 * as the returned Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStatisticsFragment_ViewBinder implements ViewBinder<LiveStatisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveStatisticsFragment target, Object source) {
    return new LiveStatisticsFragmentBinding<>(target, finder, source);
  }
}
