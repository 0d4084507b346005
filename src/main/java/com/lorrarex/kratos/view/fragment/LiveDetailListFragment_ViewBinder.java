/*
 * Binds LiveDetailListFragment's views by returning a LiveDetailListFragmentUnbinder built from
 * the target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveDetailListFragment_ViewBinder implements ViewBinder<LiveDetailListFragment> {
    @Override
    public Unbinder bind(Finder finder, LiveDetailListFragment target, Object source) {
        return new LiveDetailListFragmentUnbinder<>(target, finder, source);
    }
}
