/*
 * Creates the view binding for LiveDayStatisticsFragment by wrapping the target, finder and source
 * in a LiveDayStatisticsViewBinding, which is returned as its Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveDayStatisticsFragment_ViewBinder implements ViewBinder<LiveDayStatisticsFragment> {
    @Override
    public Unbinder bind(Finder finder, LiveDayStatisticsFragment target, Object source) {
        return new LiveDayStatisticsViewBinding<>(target, finder, source);
    }
}
