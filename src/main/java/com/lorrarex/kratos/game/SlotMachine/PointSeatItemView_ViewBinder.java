/*
 * ButterKnife binder for PointSeatItemView. bind delegates to createUnbinder, which returns a
 * PointSeatItemViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.game.SlotMachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointSeatItemView_ViewBinder implements ViewBinder<PointSeatItemView> {
  @Override
  public Unbinder bind(Finder finder, PointSeatItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, PointSeatItemView target, Object source) {
    return new PointSeatItemViewBinder<>(target, finder, source);
  }
}
