/*
 * ButterKnife binder for TexasItemView: bind casts the target and returns a new
 * TexasItemViewBinding as the Unbinder; a target of any other type throws ClassCastException.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TexasItemView_ViewBinder
    implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (TexasItemView) target, source);
  }

  public Unbinder createUnbinder(Finder finder, TexasItemView target, Object source) {
    return new TexasItemViewBinding<>(target, finder, source);
  }
}
