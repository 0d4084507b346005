/*
 * ButterKnife view binder for ChatGroupFriendItemView: bind creates a
 * ChatGroupFriendItemViewBinding for the target and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatGroupFriendItemView_ViewBinder implements ViewBinder<ChatGroupFriendItemView> {
  @Override
  public Unbinder bind(Finder finder, ChatGroupFriendItemView target, Object source) {
    return new ChatGroupFriendItemViewBinding<>(target, finder, source);
  }
}
