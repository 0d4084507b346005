/*
 * Plugs LiveStatisticsFragment1 into ButterKnife's ViewBinder contract: bind hands each request to
 * bindFragment, which wraps the target, finder and source in a LiveStatisticsFragment1Unbinder and
 * returns it to the caller.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStatisticsFragment1_ViewBinder implements ViewBinder<com.lorrarex.kratos.view.fragment.LiveStatisticsFragment1> {
  @Override
  public Unbinder bind(final Finder finder, final com.lorrarex.kratos.view.fragment.LiveStatisticsFragment1 target, Object source) {
    return bindFragment(finder, target, source);
  }

    public Unbinder bindFragment(final Finder finder, final com.lorrarex.kratos.view.fragment.LiveStatisticsFragment1 target, Object source) {
        // A new unbinder is created on each call, so repeated binds of the same fragment return
        // separate instances.
        return new LiveStatisticsFragment1Unbinder<>(target, finder, source);
  }
}
