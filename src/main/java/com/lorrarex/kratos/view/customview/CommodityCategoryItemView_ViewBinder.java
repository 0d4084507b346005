/*
 * Butter Knife binder for CommodityCategoryItemView: bind returns a new
 * CommodityCategoryItemViewBinding built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommodityCategoryItemView_ViewBinder implements ViewBinder<CommodityCategoryItemView> {
  @Override
  public Unbinder bind(Finder finder, CommodityCategoryItemView target, Object source) {
    return new CommodityCategoryItemViewBinding<>(target, finder, source);
  }
}
