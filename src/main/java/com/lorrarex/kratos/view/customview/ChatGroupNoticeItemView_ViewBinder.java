/*
 * ButterKnife view binder for ChatGroupNoticeItemView: bind creates a
 * ChatGroupNoticeItemViewBinding for the target and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatGroupNoticeItemView_ViewBinder implements ViewBinder<ChatGroupNoticeItemView> {
  @Override
  public Unbinder bind(Finder finder, ChatGroupNoticeItemView target, Object source) {
    return new ChatGroupNoticeItemViewBinding<>(target, finder, source);
  }
}
