/*
 * Implements ButterKnife's ViewBinder for LiveSelectCoverItemView: bind forwards to
 * createUnbinder, which returns a new LiveSelectCoverItemViewBinder made from the target, finder
 * and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveSelectCoverItemView_ViewBinder implements ViewBinder<LiveSelectCoverItemView> {
    @Override public Unbinder bind(Finder finder, LiveSelectCoverItemView target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(final Finder finder, final LiveSelectCoverItemView target,
            Object source) {
        return new LiveSelectCoverItemViewBinder<>(target, finder, source);
    }
}
