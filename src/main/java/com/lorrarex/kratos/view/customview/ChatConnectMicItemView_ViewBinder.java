/*
 * Butter Knife binder: its one method passes the target view, finder and source to a new
 * ChatConnectMicItemViewUnbinder and returns it.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ChatConnectMicItemView_ViewBinder implements ViewBinder<ChatConnectMicItemView> {
  @Override
  public Unbinder bind(Finder finder, ChatConnectMicItemView target, Object source) {
    return new ChatConnectMicItemViewUnbinder<>(target, finder, source);
  }
}
