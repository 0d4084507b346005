/*
 * ButterKnife entry point for ChatTextItemView: bind hands the target, finder and source to a new
 * ChatTextItemViewBinder, returned as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ChatTextItemView_ViewBinder implements ViewBinder<ChatTextItemView> {
  @Override public Unbinder bind(final Finder finder, final ChatTextItemView target, Object source) {
    return new ChatTextItemViewBinder<>(target, finder, source);
  }
}
