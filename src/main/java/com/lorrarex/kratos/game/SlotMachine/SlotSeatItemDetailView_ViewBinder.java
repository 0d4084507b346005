/*
 * ButterKnife view binder for SlotSeatItemDetailView: each bind call returns a new
 * SlotSeatItemDetailViewBinder, built from the target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.game.SlotMachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlotSeatItemDetailView_ViewBinder implements ViewBinder<SlotSeatItemDetailView> {
  @Override
  public Unbinder bind(Finder finder, SlotSeatItemDetailView target, Object source) {
    return new SlotSeatItemDetailViewBinder<>(target, finder, source);
  }
}
