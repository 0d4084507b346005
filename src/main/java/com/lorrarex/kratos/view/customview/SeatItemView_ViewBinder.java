/*
 * Supplies the ButterKnife ViewBinder for SeatItemView: each bind call returns a new
 * SeatItemViewUnbinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeatItemView_ViewBinder implements ViewBinder<SeatItemView> {
  @Override
  public Unbinder bind(Finder finder, SeatItemView target, Object source) {
    return new SeatItemViewUnbinder<>(target, finder, source);
  }
}
