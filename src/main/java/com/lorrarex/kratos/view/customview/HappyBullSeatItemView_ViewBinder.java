/*
 * Lets ButterKnife bind a HappyBullSeatItemView by passing the target, finder and source to a new
 * HappyBullSeatItemView_ViewBinding, which is returned as its Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HappyBullSeatItemView_ViewBinder implements ViewBinder<HappyBullSeatItemView> {
  @Override
  public Unbinder bind(Finder finder, HappyBullSeatItemView target, Object source) {
    return new HappyBullSeatItemView_ViewBinding<>(target, finder, source);
  }
}
