/*
 * Supplies the ButterKnife ViewBinder for SeatItemDiceDetailItemView: each bind call returns a new
 * SeatItemDiceDetailItemViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeatItemDiceDetailItemView_ViewBinder implements ViewBinder<SeatItemDiceDetailItemView> {
  @Override
  public Unbinder bind(Finder finder, SeatItemDiceDetailItemView target, Object source) {
    return new SeatItemDiceDetailItemViewBinder<>(target, finder, source);
  }
}
