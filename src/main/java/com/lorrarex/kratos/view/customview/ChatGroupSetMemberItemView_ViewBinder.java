/*
 * Lets ButterKnife bind a ChatGroupSetMemberItemView: bind creates a
 * ChatGroupSetMemberItemViewBinding for the target view and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatGroupSetMemberItemView_ViewBinder implements ViewBinder<com.lorrarex.kratos.view.customview.ChatGroupSetMemberItemView> {
  @Override public Unbinder bind(Finder finder, com.lorrarex.kratos.view.customview.ChatGroupSetMemberItemView target, Object source) {
    return new ChatGroupSetMemberItemViewBinding<>(target, finder, source);
  }
}
