/*
 * Routes ButterKnife's bind for EmojiIconItemView to bindIcon, which returns a new
 * EmojiIconItemViewBinding for the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmojiIconItemView_ViewBinder implements ViewBinder<EmojiIconItemView> {
  @Override
  public Unbinder bind(Finder finder, EmojiIconItemView target, Object source) {
    return bindIcon(finder, target, source);
  }

  public Unbinder bindIcon(Finder finder, EmojiIconItemView target, Object source) {
    return new EmojiIconItemViewBinding<>(target, finder, source);
  }
}
