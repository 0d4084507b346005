/*
 * Gives ButterKnife a binder for ChatVideoItemView. bind builds a ChatVideoItemViewBinder from the
 * target, finder and source and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatVideoItemView_ViewBinder implements ViewBinder<ChatVideoItemView> {
  @Override
  public Unbinder bind(final Finder finder, final ChatVideoItemView target, Object source) {
    return new ChatVideoItemViewBinder<>(target, finder, source);
  }
}
