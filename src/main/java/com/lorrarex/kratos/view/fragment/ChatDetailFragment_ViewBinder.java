/*
 * ButterKnife view binder for ChatDetailFragment: bind casts the untyped target to
 * ChatDetailFragment and passes it, with the finder and source, to a new ChatDetailViewBinder
 * returned as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatDetailFragment_ViewBinder implements ViewBinder {
    public ChatDetailFragment_ViewBinder() {
    }
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return this.bindFragment(finder, (ChatDetailFragment)target, source);
    }
    public Unbinder bindFragment(Finder finder, ChatDetailFragment target, Object source) {
        return new ChatDetailViewBinder<>(target, finder, source);
    }
}
