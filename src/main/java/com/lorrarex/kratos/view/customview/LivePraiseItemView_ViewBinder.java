/*
 * Implements ButterKnife's ViewBinder for LivePraiseItemView: bind forwards to createUnbinder,
 * which returns a new LivePraiseItemViewBinder built from the target, finder and source as the
 * Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePraiseItemView_ViewBinder implements ViewBinder<LivePraiseItemView> {
    @Override public Unbinder bind(Finder finder, LivePraiseItemView target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(final Finder finder, final LivePraiseItemView target,
            Object source) {
        return new LivePraiseItemViewBinder<>(target, finder, source);
    }
}
