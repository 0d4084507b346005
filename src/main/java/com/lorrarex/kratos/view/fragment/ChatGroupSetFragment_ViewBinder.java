/*
 * Hands ButterKnife's bind request for ChatGroupSetFragment to ChatGroupSetFragmentBinder, which
 * is returned as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatGroupSetFragment_ViewBinder implements ViewBinder<ChatGroupSetFragment> {
  @Override
  public Unbinder bind(Finder finder, ChatGroupSetFragment target, Object source) {
    return new ChatGroupSetFragmentBinder<>(target, finder, source);
  }
}
