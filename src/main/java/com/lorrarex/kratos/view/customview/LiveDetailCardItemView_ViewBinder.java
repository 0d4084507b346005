/*
 * ButterKnife binder for LiveDetailCardItemView: bind forwards to createUnbinder, which returns a
 * LiveDetailCardItemViewBinder built from the target, the finder and the source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveDetailCardItemView_ViewBinder
        implements ViewBinder<LiveDetailCardItemView> {

    @Override
    public Unbinder bind(Finder finder, LiveDetailCardItemView target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, LiveDetailCardItemView target, Object source) {
        return new LiveDetailCardItemViewBinder<>(target, finder, source);
    }
}
