/*
 * Answers ButterKnife's bind request for HappyBullPointNumView with a new
 * HappyBullPointNumViewUnbinder. The view lookups happen inside that unbinder's constructor.
 */
package com.lorrarex.kratos.game.happyBull;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HappyBullPointNumView_ViewBinder implements ViewBinder<HappyBullPointNumView> {
  @Override
  public Unbinder bind(Finder finder, HappyBullPointNumView target, Object source) {
    return new HappyBullPointNumViewUnbinder<>(target, finder, source);
  }
}
