/*
 * ButterKnife view binder for LiveInFragment: both bind entry points build a
 * LiveInFragmentUnbinder from the target, finder and source, and return it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveInFragment_ViewBinder implements ViewBinder<LiveInFragment> {
    @Override
    public Unbinder bind(Finder finder, LiveInFragment target, Object source) {
        return bindFragment(finder, target, source);
    }

    public Unbinder bindFragment(Finder finder, LiveInFragment target, Object source) {
        return new LiveInFragmentUnbinder<>(target, finder, source);
    }
}
