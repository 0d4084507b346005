/*
 * ButterKnife view binder for the statistics list fragment: bind delegates to bindFragment, which
 * builds the binding object for the fragment and returns it as its Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStatisticsListFragment_ViewBinder implements ViewBinder<LiveStatisticsListFragment> {
    @Override
    public Unbinder bind(Finder finder, LiveStatisticsListFragment target, Object source) {
        return bindFragment(finder, target, source);
    }

    public Unbinder bindFragment(Finder finder, LiveStatisticsListFragment target, Object source) {
        return new LiveStatisticsListFragmentBinding<>(target, finder, source);
    }
}
