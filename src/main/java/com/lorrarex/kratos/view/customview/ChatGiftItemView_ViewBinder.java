/*
 * ButterKnife view binder for ChatGiftItemView: bind creates a ChatGiftItemViewBinding for the
 * target and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatGiftItemView_ViewBinder implements ViewBinder<ChatGiftItemView> {
  @Override
  public Unbinder bind(Finder finder, ChatGiftItemView target, Object source) {
    return new ChatGiftItemViewBinding<>(target, finder, source);
  }
}
