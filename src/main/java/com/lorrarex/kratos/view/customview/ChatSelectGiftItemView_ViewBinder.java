/*
 * ButterKnife ViewBinder for ChatSelectGiftItemView; each bind call creates and returns a new
 * ChatSelectGiftItemViewUnbinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatSelectGiftItemView_ViewBinder implements ViewBinder<ChatSelectGiftItemView> {
  @Override
  public Unbinder bind(Finder finder, ChatSelectGiftItemView target, Object source) {
    return new ChatSelectGiftItemViewUnbinder<>(target, finder, source);
  }
}
