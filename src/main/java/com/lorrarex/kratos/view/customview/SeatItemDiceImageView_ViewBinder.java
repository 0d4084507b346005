/*
 * Supplies the ButterKnife ViewBinder for SeatItemDiceImageView: each bind call returns a new
 * SeatItemDiceImageViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeatItemDiceImageView_ViewBinder implements ViewBinder<SeatItemDiceImageView> {
  @Override
  public Unbinder bind(Finder finder, SeatItemDiceImageView target, Object source) {
    return new SeatItemDiceImageViewBinder<>(target, finder, source);
  }
}
