/*
 * ButterKnife binder for LiveChatItemView: bind forwards to createUnbinder, which returns a
 * LiveChatItemViewBinder built from the target, the finder and the source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveChatItemView_ViewBinder
        implements ViewBinder<LiveChatItemView> {

    @Override
    public Unbinder bind(Finder finder, LiveChatItemView target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, LiveChatItemView target, Object source) {
        return new LiveChatItemViewBinder<>(target, finder, source);
    }
}
