/*
 * ButterKnife view binder for ChatGroupCreateFragment: bind casts the untyped target to
 * ChatGroupCreateFragment and passes it, with the finder and source, to a new
 * ChatGroupCreateFragmentBinder, which is returned as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatGroupCreateFragment_ViewBinder implements ViewBinder {
    public ChatGroupCreateFragment_ViewBinder() {
    }
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return this.bindFragment(finder, (com.lorrarex.kratos.view.fragment.ChatGroupCreateFragment)target, source);
    }
    public Unbinder bindFragment(Finder finder, ChatGroupCreateFragment target, Object source) {
        return new ChatGroupCreateFragmentBinder<>(target, finder, source);
    }
}
