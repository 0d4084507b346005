/*
 * Connects ButterKnife to SlotMachineSeatItemView: bind delegates to createUnbinder, which wraps
 * the target view, the finder and the source in a SeatItemUnbinder.
 */
package com.lorrarex.kratos.game.SlotMachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlotMachineSeatItemView_ViewBinder implements ViewBinder<SlotMachineSeatItemView> {
  @Override
  public Unbinder bind(Finder finder, SlotMachineSeatItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, SlotMachineSeatItemView target, Object source) {
    return new SeatItemUnbinder<>(target, finder, source);
  }
}
