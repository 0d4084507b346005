/*
 * Routes ButterKnife's bind for FieldCenterItemView to bindItem, which returns a new
 * FieldCenterItemViewBinding for the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FieldCenterItemView_ViewBinder implements ViewBinder<FieldCenterItemView> {
  @Override
  public Unbinder bind(Finder finder, FieldCenterItemView target, Object source) {
    return bindItem(finder, target, source);
  }

  public Unbinder bindItem(Finder finder, FieldCenterItemView target, Object source) {
    return new FieldCenterItemViewBinding<>(target, finder, source);
  }
}
