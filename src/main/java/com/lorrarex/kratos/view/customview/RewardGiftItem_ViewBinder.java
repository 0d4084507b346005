/*
 * Lets ButterKnife bind a RewardGiftItem. It returns a new RewardGiftItemBinding, built from the
 * target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardGiftItem_ViewBinder implements ViewBinder<RewardGiftItem> {
  @Override
  public Unbinder bind(Finder finder, RewardGiftItem target, Object source) {
    return new RewardGiftItemBinding<>(target, finder, source);
  }
}
