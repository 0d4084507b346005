/*
 * Creates a ChatPhotoItemViewBinding for the given row through ButterKnife's ViewBinder interface.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatPhotoItemView_ViewBinder implements ViewBinder<ChatPhotoItemView> {
  @Override
  public Unbinder bind(Finder finder, ChatPhotoItemView target, Object source) {
    return new ChatPhotoItemViewBinding<>(target, finder, source);
  }
}
