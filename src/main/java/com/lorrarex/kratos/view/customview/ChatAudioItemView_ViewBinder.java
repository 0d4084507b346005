/*
 * ButterKnife binder for ChatAudioItemView whose bind returns a new ChatAudioItemViewUnbinder made
 * from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatAudioItemView_ViewBinder implements ViewBinder<ChatAudioItemView> {
  @Override
  public Unbinder bind(Finder finder, ChatAudioItemView target, Object source) {
    return new ChatAudioItemViewUnbinder<>(target, finder, source);
  }
}
