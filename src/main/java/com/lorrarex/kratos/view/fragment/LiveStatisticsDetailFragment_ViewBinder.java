/*
 * Creates the LiveStatisticsDetailFragmentBinding that ButterKnife uses to bind the fragment's
 * views; that binding is the returned Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStatisticsDetailFragment_ViewBinder implements ViewBinder<LiveStatisticsDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveStatisticsDetailFragment target, Object source) {
    return new LiveStatisticsDetailFragmentBinding<>(target, finder, source);
  }
}
