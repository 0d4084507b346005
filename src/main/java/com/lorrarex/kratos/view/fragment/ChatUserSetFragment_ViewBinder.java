/*
 * Hands ButterKnife's bind request for ChatUserSetFragment to ChatUserSetFragment_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatUserSetFragment_ViewBinder implements ViewBinder<ChatUserSetFragment> {
  @Override
  public Unbinder bind(Finder finder, ChatUserSetFragment target, Object source) {
    return new ChatUserSetFragment_ViewBinding<>(target, finder, source);
  }
}
