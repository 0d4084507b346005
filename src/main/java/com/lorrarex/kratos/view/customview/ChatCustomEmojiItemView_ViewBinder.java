/*
 * Butter Knife binder: its one method passes the target view, finder and source to a new
 * ChatCustomEmojiItemViewUnbinder and returns it.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ChatCustomEmojiItemView_ViewBinder implements ViewBinder<ChatCustomEmojiItemView> {
  @Override
  public Unbinder bind(Finder finder, ChatCustomEmojiItemView target, Object source) {
    return new ChatCustomEmojiItemViewUnbinder<>(target, finder, source);
  }
}
