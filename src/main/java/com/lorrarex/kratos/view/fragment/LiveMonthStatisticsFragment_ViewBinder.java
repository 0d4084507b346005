/*
 * Implements ButterKnife's ViewBinder for LiveMonthStatisticsFragment by returning an unbinder
 * built from the target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveMonthStatisticsFragment_ViewBinder implements ViewBinder<LiveMonthStatisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveMonthStatisticsFragment target, Object source) {
    // This unbinder is what ButterKnife.bind returns and what onDestroyView later releases.
    return new LiveMonthStatisticsFragmentUnbinder<>(target, finder, source);
  }
}
