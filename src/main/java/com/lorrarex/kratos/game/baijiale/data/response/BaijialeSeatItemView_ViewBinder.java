/*
 * ButterKnife ViewBinder for BaijialeSeatItemView: bind delegates to bindView, which returns a new
 * BaijialeSeatItemViewBinding, built from target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaijialeSeatItemView_ViewBinder implements ViewBinder<BaijialeSeatItemView> {
  @Override
  public Unbinder bind(final Finder finder, final BaijialeSeatItemView target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(final Finder finder, final BaijialeSeatItemView target, Object source) {
    return new BaijialeSeatItemViewBinding<>(target, finder, source);
  }
}
