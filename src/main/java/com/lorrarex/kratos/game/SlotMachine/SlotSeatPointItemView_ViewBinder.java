/*
 * ButterKnife view binder for SlotSeatPointItemView: each bind call returns a new
 * SlotSeatPointItemViewBinder, built from the target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.game.SlotMachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlotSeatPointItemView_ViewBinder implements ViewBinder<SlotSeatPointItemView> {
  @Override
  public Unbinder bind(Finder finder, SlotSeatPointItemView target, Object source) {
    return new SlotSeatPointItemViewBinder<>(target, finder, source);
  }
}
