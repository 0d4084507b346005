/*
 * ButterKnife entry point for ChatSelectPhotoItemView: bind passes the target, finder and source
 * to a new ChatSelectPhotoItemViewBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ChatSelectPhotoItemView_ViewBinder implements ViewBinder<ChatSelectPhotoItemView> {
  @Override public Unbinder bind(final Finder finder, final ChatSelectPhotoItemView target,
      Object source) {
    return new ChatSelectPhotoItemViewBinder<>(target, finder, source);
  }
}
