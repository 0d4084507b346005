/*
 * ButterKnife binder for KickGiftView: bind delegates to createUnbinder, which builds a
 * KickGiftViewBinding over the target, finder and source and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KickGiftView_ViewBinder implements ViewBinder<KickGiftView> {
  @Override
  public Unbinder bind(Finder finder, KickGiftView target, Object source) {
    return createUnbinder(finder, target, source);
  }
  public Unbinder createUnbinder(Finder finder, KickGiftView target, Object source) {
    return new KickGiftViewBinding<>(target, finder, source);
  }
}
