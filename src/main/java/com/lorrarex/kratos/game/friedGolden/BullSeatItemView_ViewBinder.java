/*
 * Implements ButterKnife's ViewBinder for BullSeatItemView: bind delegates to createUnbinder,
 * which returns a new BullSeatItemViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.game.friedGolden;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BullSeatItemView_ViewBinder implements ViewBinder<BullSeatItemView> {
  @Override
  public Unbinder bind(Finder finder, BullSeatItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, BullSeatItemView target, Object source) {
    return new BullSeatItemViewBinder<>(target, finder, source);
  }
}
