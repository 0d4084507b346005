/*
 * ButterKnife view binder for LivePlaybackLayout. bind delegates to createUnbinder, which builds a
 * LivePlaybackLayout_ViewBinding for the target and source. That binding is returned as the
 * Unbinder that release later calls.
 */
package com.lorrarex.kratos.view.customview.explore;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePlaybackLayout_ViewBinder implements ViewBinder<LivePlaybackLayout> {

    @Override
    public Unbinder bind(Finder finder, LivePlaybackLayout target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, LivePlaybackLayout target, Object source) {
        return new LivePlaybackLayout_ViewBinding<>(target, finder, source);
    }
}
