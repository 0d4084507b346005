/*
 * Implements ButterKnife's ViewBinder for HappyBullPointNumView by returning a new
 * HappyBullPointNumViewBinding built from target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HappyBullPointNumView_ViewBinder implements ViewBinder<HappyBullPointNumView> {
  @Override
  public Unbinder bind(Finder finder, HappyBullPointNumView target, Object source) {
    return new HappyBullPointNumViewBinding<>(target, finder, source);
  }
}
