/*
 * Routes ButterKnife's bind for EmojiItemView to bindItem, which returns a new
 * EmojiItemViewBinding for the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmojiItemView_ViewBinder implements ViewBinder<EmojiItemView> {
  @Override
  public Unbinder bind(Finder finder, EmojiItemView target, Object source) {
    return bindItem(finder, target, source);
  }

  public Unbinder bindItem(Finder finder, EmojiItemView target, Object source) {
    return new EmojiItemViewBinding<>(target, finder, source);
  }
}
