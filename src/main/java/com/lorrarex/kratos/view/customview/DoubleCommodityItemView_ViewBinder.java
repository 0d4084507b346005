/*
 * ButterKnife binder that passes the target, finder and source to a new
 * DoubleCommodityItemViewBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoubleCommodityItemView_ViewBinder implements ViewBinder<DoubleCommodityItemView> {
  @Override
  public Unbinder bind(Finder finder, DoubleCommodityItemView target, Object source) {
    return new DoubleCommodityItemViewBinding<>(target, finder, source);
  }
}
