/*
 * ButterKnife entry point for ChatShareLiveRoomItemView: bind passes the target, finder and source
 * to a new ChatShareLiveRoomItemViewBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ChatShareLiveRoomItemView_ViewBinder implements ViewBinder<ChatShareLiveRoomItemView> {
  @Override public Unbinder bind(final Finder finder, final ChatShareLiveRoomItemView target,
      Object source) {
    return new ChatShareLiveRoomItemViewBinder<>(target, finder, source);
  }
}
