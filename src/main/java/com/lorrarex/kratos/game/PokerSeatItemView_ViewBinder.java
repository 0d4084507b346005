/*
 * Implements ButterKnife's ViewBinder for PokerSeatItemView: bind delegates to createUnbinder,
 * which returns a new PokerSeatItemViewBinder built from the target, the finder and the source
 * object.
 */
package com.lorrarex.kratos.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PokerSeatItemView_ViewBinder
        implements ViewBinder<PokerSeatItemView> {
  @Override
  public Unbinder bind(Finder finder, PokerSeatItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, PokerSeatItemView target,
                                                Object source) {
    return new PokerSeatItemViewBinder<>(target, finder, source);
  }
}
