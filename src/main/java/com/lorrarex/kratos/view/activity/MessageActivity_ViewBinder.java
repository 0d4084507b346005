/*
 * ButterKnife binder for MessageActivity; bind passes through createBinding, which wraps target,
 * finder and source in a MessageActivityViewBinder.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageActivity_ViewBinder implements ViewBinder<MessageActivity> {
    @Override
    public Unbinder bind(Finder finder, MessageActivity target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(Finder finder, MessageActivity target, Object source) {
        return new MessageActivityViewBinder<>(target, finder, source);
    }
}
